package app.ui.home.feed

import l.t.t.c

/**
 * The factory is stored, not called, so the view model is built only when initializer is invoked.
 */
class ProviderHolder<NewsViewModel>(holdingFuncation: () -> NewsViewModel) : c.b
{
    val initializer : () -> NewsViewModel = holdingFuncation
}
