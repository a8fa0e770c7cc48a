package app.ui.home.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The factory is stored, not called, so the view model is built only when initializer is invoked.
 */
class ProviderHolder<NewsViewModel>(holdingFuncation: () -> NewsViewModel) : ViewModelProvider.Factory
{
    val initializer : () -> NewsViewModel = holdingFuncation

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = initializer() as T
}
