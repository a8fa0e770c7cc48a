/*
 * Web view client that extends BaseWebViewClient and reports back to ArticleFragment. A load error
 * on the article's own URL triggers a content refresh, every finished page calls showDelayed, and
 * the first page start after a resume also refreshes.
 */
package app.ui.detail

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.common.BaseWebViewClient

internal class ArticleWebViewClient(
    private val owner: ArticleFragment,
    activity: Activity
) : BaseWebViewClient(activity) {

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        // request!! throws on a null request. The URL string must equal articleUrl exactly; any
        // other URL falls through to the base handling.
        val url = request?.url!!.toString()
        if (owner.articleUrl == url) {
            owner.refreshContent()
        } else {
            super.onReceivedError(view, request, e)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        owner.showDelayed()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (owner.resumed) {
            // Refreshing loads the page again, which starts it again: refresh only once.
            owner.resumed = false
            owner.refreshContent()
        }
    }

}
