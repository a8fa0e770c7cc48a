/*
 * A ViewModel factory that ignores the requested class and returns whatever the supplied lambda
 * builds, cast to that type.
 */
package app.ui.home.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProviderHolder<VM>(factory: () -> VM) : ViewModelProvider.Factory
{
    val initializer : () -> VM = factory

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = initializer() as T
}
