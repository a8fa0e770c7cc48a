/*
 * Turns a Koin view model lookup into a no-argument function: calling it asks the fragment's Koin
 * container for a SourcesViewModel held by the store that storeOwner gives, with no qualifier or
 * parameters.
 */
package fr.priveria.bikenews.ui.home.sources

import androidx.fragment.app.Fragment
import app.ui.home.sources.SourcesViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class SourcesViewModelProvider(
    private val fragment: Fragment,
    private val storeOwner: () -> ViewModelOwner
) : () -> SourcesViewModel {

    override fun invoke(): SourcesViewModel {
        return fragment.getKoin().getViewModel(
            owner = storeOwner,
            qualifier = null,
            parameters = null,
            clazz = SourcesViewModel::class
        )
    }
}
