/*
 * Chrome client that shows the fragment once loading reaches half way. It also hosts full-screen
 * web content in the detail container, setting readerOpen and expanding the toolbar while shown,
 * then collapsing it on hide.
 */
package app.ui.detail

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class FullscreenChromeClient(
    private val owner: ArticleFragment
) : WebChromeClient() {

    private var customView: View? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Fires on every progress update from 50 upward, so one load can call showDelayed several
        // times.
        if(newProgress >= 50) owner.showDelayed()
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        owner.readerOpen = false
        owner.binding!!.detailContainer.removeView(customView)
        owner.collapseToolbar()
        customView = null
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        owner.readerOpen = true
        customView = view
        owner.binding!!.detailContainer.addView(customView)
        owner.expandToolbar()
    }

}
