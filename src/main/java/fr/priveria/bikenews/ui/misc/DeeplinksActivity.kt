/*
 * Acts on an incoming deep link URI by its host, then closes. Article hosts show a loading layout,
 * fetch the news item named by the last path segment on an IO coroutine, and open DetailActivity
 * with its fields. The other hosts open the store page, a share chooser, a feedback email or an
 * article share, and the rate and share paths also log a hit. The coroutine scope is cancelled in
 * onDestroy together with the activity.
 */
package fr.priveria.bikenews.ui.misc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.analytics.Analytics
import app.news.util.ShareHelper
import app.ui.misc.DeeplinksContextHolder
import fr.priveria.bikenews.data.network.RestService
import fr.priveria.bikenews.ui.detail.DetailActivity
import fr.priveria.chainapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

@Suppress("PrivatePropertyName")
class DeeplinksActivity : Activity() {

    private val TAG = DeeplinksActivity::class.java.simpleName

    /** The news lookup's scope, cancelled with the activity. */
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // The launching intent must carry a data URI; its host picks one of the branches below.
        val uri = intent.data!!
        // Hosts must match exactly; for example, host "rate" opens the store, and any host not
        // listed only finishes the activity.
        when (uri.host) {
            "news", "articles.example", "article", "deeplink.example" -> {
                setContentView(R.layout.activity_loading)

                // The lookup runs off the main thread. When it gives no news, no detail screen
                // opens and the activity just closes.
                scope.launch {
                    // Resolved from Koin on first access, which is inside the coroutine, so the
                    // lookup runs off the main thread.
                    val restService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RestServiceProvider(this@DeeplinksActivity))
                    // An id the API does not know (HTTP 404) or no network gives no news either
                    val result = try {
                        // The last path segment is the news id; a path ending in /42 requests
                        // "42".
                        restService.getNews(uri.lastPathSegment)
                    } catch (e: IOException) {
                        null
                    } catch (e: HttpException) {
                        null
                    }

                    result?.let {
                        val intent = Intent(this@DeeplinksActivity, DetailActivity::class.java)
                        intent.putExtra("id", result.id)
                        intent.putExtra("url", result.url)
                        intent.putExtra("urlImage", result.image)
                        intent.putExtra("provider", result.provider)
                        intent.putExtra("titleArticle", result.title)
                        startActivity(intent)
                        // The activity closes after starting the detail screen, so Back from there
                        // skips this loading screen.
                        finish()
                    } ?: finish()
                }
            }

            "rate" -> {
                // The holder wraps this activity; the context read back from it starts the
                // intents, and the holder itself goes to analytics.
                val trackedContext = DeeplinksContextHolder(this)
                val context = trackedContext.contextRef!!.get()!!
                val marketUri = Uri.parse("market://details?id=" + context.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, marketUri)
                // NO_HISTORY keeps the store screen off the back stack once it is left,
                // NEW_DOCUMENT with MULTIPLE_TASK gives it its own task, and NEW_TASK lets a
                // non-activity context start it.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                try {
                    context.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: open the store page in a browser
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                // Reached only after one of the two store starts succeeds.
                Analytics.trackHit(trackedContext, "UX", "touch", "rate-us", "")
                finish()
            }

            "share" -> {
                val trackedContext = DeeplinksContextHolder(this)
                val context = trackedContext.contextRef!!.get()!!
                val shareText = context.getString(R.string.share_text)
                val subject = context.getString(R.string.share_subject)
                val dialogTitle = context.getString(R.string.share_dialog_title)
                val shareContext = trackedContext.contextRef!!.get()
                val link = ""
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                // The link is appended only when it is not empty, and trimIndent then strips
                // common indentation and blank first and last lines.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "$shareText${if (!TextUtils.isEmpty(link)) link.trimIndent() else ""}".trimIndent()
                )
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.type = "text/plain"
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If the holder is itself an Activity, it starts the chooser; otherwise the held
                // context starts it with NEW_TASK.
                if ((trackedContext as Any) is Activity) {
                    (trackedContext as Activity).startActivity(Intent.createChooser(shareIntent, dialogTitle))
                } else {
                    shareContext!!.startActivity(Intent.createChooser(shareIntent, dialogTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                Analytics.trackHit(trackedContext, "UX", "touch", "share-us", "")
                finish()
            }

            "contact" -> {
                ShareHelper.sendFeedbackEmail(DeeplinksContextHolder(this))
                finish()
            }

            "share-article" -> {
                // The URI's last path segment is passed on to ShareHelper as the article to share.
                ShareHelper.shareArticle(DeeplinksContextHolder(this), uri.lastPathSegment)
                finish()
            }

            else -> finish()
        }
    }
}
