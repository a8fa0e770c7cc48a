/*
 * Builds a Koin ViewModelOwner from the fragment's own view model store, so view models are scoped
 * to that fragment.
 */
package fr.priveria.bikenews.ui.home.sources

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class StoreOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {

    override fun invoke() = ViewModelOwner(fragment.viewModelStore, fragment)
}
