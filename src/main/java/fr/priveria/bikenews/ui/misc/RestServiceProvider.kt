/*
 * Calling it fetches a RestService from the Koin container reached through the given component,
 * which lets it serve as a lazy initializer.
 */
package fr.priveria.bikenews.ui.misc

import android.content.ComponentCallbacks
import fr.priveria.bikenews.data.network.RestService
import org.koin.android.ext.android.getKoin

class RestServiceProvider(private val callbacks: ComponentCallbacks) : () -> RestService {

    override fun invoke() = callbacks.getKoin().get<RestService>()
}
