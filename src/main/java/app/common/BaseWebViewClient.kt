package app.common

import android.app.Activity
import android.webkit.WebViewClient

/**
 * The open WebViewClient base that the article screen's client extends, built from the hosting
 * activity.
 */
open class BaseWebViewClient(activity: Activity) : WebViewClient()
