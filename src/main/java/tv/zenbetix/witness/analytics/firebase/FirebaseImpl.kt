/*
 * Sends events and screen views to Firebase Analytics, tagged with campaign parameters taken from
 * the launching activity's referrer. `initialize` must run first: it sets the context and enabled
 * flag, creates the analytics instance and registers a background observer. Each track call first
 * pushes shared custom properties as user properties, then builds a Bundle through
 * `addCampaignParams` and logs it. The cached `campaign`, `needsRecheck` and `lastActivityTime`
 * fields carry referrer state between calls. If `analytics` stays null, nothing is logged.
 */
package tv.zenbetix.witness.analytics.firebase

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.Analytics
import app.analytics.provider.AbstractProvider
import app.analytics.provider.AnalyticsProvider
import app.analytics.provider.FirebaseLogger
import app.analytics.provider.ReferrerUtm
import app.analytics.provider.UtmParams
import app.analytics.provider.UtmParams.UTM
import app.property.CustomProperty
import app.property.screen.Screen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tv.zenbetix.witness.firebase.R

/**
 * The analytics instance can be passed in; otherwise initialize creates it when the Firebase flag
 * is on.
 */
class FirebaseImpl(
        var analytics: FirebaseAnalytics? = null,
) : AbstractProvider(), UtmParams {

    /**
     * These keys are used to build campaign query strings, to read referrer URIs and to parse the
     * final campaign string back.
     */
    private val UTM_SOURCE = "utm_source"
    private val UTM_MEDIUM = "utm_medium"
    private val UTM_CAMPAIGN = "utm_campaign"

    /**
     * This boolean resource decides in `initialize` whether the provider is enabled at all.
     */
    private val enabledResId = R.bool.WITNESS_FIREBASE_ENABLED

    /**
     * Holds the cached campaign query string, such as "?utm_medium=organic&utm_source=google".
     * Null means unknown, so the next tracked call parses the referrer again.
     */
    var campaign: String? = null
    /**
     * Starts true and is set again on every process ON_STOP, so the referrer is reread after the
     * app returns to the foreground.
     */
    private var needsRecheck = true
    /**
     * Holds the time in milliseconds of the last `addCampaignParams` call. At 0, the first call
     * counts as idle and only clears a campaign that is already null.
     */
    private var lastActivityTime : Long = 0

    /**
     * When the flag is off, no Crashlytics setting is applied, no instance is created and no
     * observer is added. An instance passed to the constructor still logs events.
     */
    override fun initialize(context: Context): AnalyticsProvider {
        this.context = context
        enabled = context.resources.getBoolean(enabledResId)

        if (enabled) {
            val enabledResId = R.bool.WITNESS_FIREBASE_CRASHLYTICS_ENABLED
            // This local `enabled` shadows the provider flag, so Crashlytics collection follows
            // its own resource, separate from analytics.
            val enabled = context.resources.getBoolean(enabledResId)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)

            // An instance supplied through the constructor takes precedence over the default one.
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(context)
            }

            // s'abonne aux changements de cycle de vie (au moins visible lorsque l'on met l'appli en background...)
            val lifecycleObserver = object : LifecycleObserver {
                // `ProcessLifecycleOwner` sends ON_STOP when the whole app goes to the background,
                // not when a single activity stops.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                private fun onBackground() {
                    needsRecheck = true
                }
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }

        return this
    }

    /**
     * Maps category, action, label and value onto SELECT_CONTENT item parameters. Campaign keys
     * are added first and do not collide with them.
     */
    override fun trackEvent(ctx: Screen, eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?) {
        applyCustomProperties()
        analytics?.run {
            val bundle = Bundle()
            addCampaignParams(ctx, bundle)

            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, eventCategory)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, eventAction)
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, eventLabel)
            // `eventValue` may be null, in which case null is stored under VALUE.
            bundle.putString(FirebaseAnalytics.Param.VALUE, eventValue)
            logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }

    /**
     * Logs SCREEN_VIEW with the screen name and the runtime class name of `ctx`, for example
     * "ScreenView".
     */
    override fun trackSession(ctx: Screen) {
        applyCustomProperties()
        analytics?.run {
            val bundle = Bundle()
            addCampaignParams(ctx, bundle)

            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, ctx.screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, ctx.javaClass.simpleName)

            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Chooses `newCampaign`, which is non-null only when parameters should go on this event. It
     * also updates the cached fields as a side effect, so the order of calls affects the results.
     */
    private fun addCampaignParams(ctx: Screen, bundle: Bundle) {
        // Copying the property into a local val lets the `context !is Activity` check smart-cast
        // it to Activity further down.
        val context = context
        val firebaseLogger = FirebaseLogger(this@FirebaseImpl)

        val now = System.currentTimeMillis()
        // The limit is 30 × 60 × 1000 = 1,800,000 ms. If the last call was at time t and this one
        // is at t + 31 min, the campaign is reset and the referrer is read again.
        if (now-lastActivityTime>(30*60*1000)) {
            campaign = null
        }
        lastActivityTime = now

        // on parse le referrer uniquement :
        //  - au premier lancement
        //  - au retour au premier plan (après un ON_STOP)
        //  - et après 30 minutes sans activité
        val newCampaign =
        if (campaign != null && !needsRecheck) {
            firebaseLogger("knowed campaign, no recheck")
            // The cached campaign is returned, so its parameters are attached again to every event
            // until a reset or recheck.
            campaign
        } else if (context !is Activity) {
            campaign = UTM.queryFormat
            needsRecheck = false
            firebaseLogger("context is not an activity")
            // e.g. when context == ApplicationContext
            campaign
        } else if (campaign == null || needsRecheck) {
            needsRecheck = false
            val activity = context
            val referrer = ActivityCompat.getReferrer(activity)
            if (referrer == null) {
                // With no referrer, the first check falls back to the default format. Later checks
                // keep the existing campaign and attach it again.
                if (campaign == null) {
                    campaign = UTM.queryFormat
                    firebaseLogger("referrer null, first check")
                } else {
                    firebaseLogger("referrer null, campaign knowed")
                }
                campaign
            } else {
                var newCampaign: String? = null
                var promoReferrer = referrer.scheme != null && referrer.scheme == "android-app"
                if (promoReferrer) {
                    val packageReferrer = referrer.authority
                    // The crawler case leaves `newCampaign` null: the event gets no parameters,
                    // and a null campaign stays null, so the next call checks again.
                    if ("com.google.appcrawler" == packageReferrer) {
                        // nothing
                    } else if ("com.google.android.googlequicksearchbox" == packageReferrer) {
                        // on traite le case de Google
                        val source = "google_app"
                        val medium = "organic"
                        newCampaign = "?%s=%s&%s=%s".format(UTM_MEDIUM, medium, UTM_SOURCE, source)
                    } else {
                        // cas de notre appli
                        promoReferrer = activity.packageName == packageReferrer
                        if (promoReferrer) {
                            // can be considered like visual navigation
                            newCampaign = UTM.queryFormat
                        } else {
                            val packageName = referrer.authority
                            val source = packageName
                            val medium = "referral"
                            newCampaign = "?%s=%s&%s=%s".format(UTM_MEDIUM, medium, UTM_SOURCE, source)
                        }
                    }
                } else {
                    // on verrifie si c'est une url web (https)
                    val isUrl = referrer.scheme != null && referrer.scheme!!.startsWith("http", ignoreCase = true)
                    if (isUrl) {
                        val host = referrer.host
                        if (host != null) {
                            if (host.startsWith("www.google.")) {
                                val source = "google"
                                val medium = "organic"
                                newCampaign = "?%s=%s&%s=%s".format(UTM_MEDIUM, medium, UTM_SOURCE, source)
                            } else {
                                val medium = "referral"
                                val source = host
                                newCampaign = "?%s=%s&%s=%s".format(UTM_MEDIUM, medium, UTM_SOURCE, source)
                            }
                        }
                    } else {
                        // Format quelconque de referrer
                        val utmSource = UTM_SOURCE
                        val utmMedium = UTM_MEDIUM
                        val utmCampaign = UTM_CAMPAIGN
                        val referrerUtm = ReferrerUtm(referrer)
                        var utmSourceValue = referrer.getQueryParameter(utmSource)
                        var utmMediumValue = referrer.getQueryParameter(utmMedium)
                        val utmCampaignValue = referrer.getQueryParameter(utmCampaign)

                        // If either utm_source or utm_medium is missing from the referrer, the
                        // value comes from `ReferrerUtm` instead.
                        if (TextUtils.isEmpty(utmSourceValue) || TextUtils.isEmpty(utmMediumValue)) {
                            newCampaign = referrerUtm()
                        } else {
                            newCampaign = "?%s=%s&%s=%s".format(utmMedium, utmMediumValue, utmSource, utmSourceValue)
                            if (!utmCampaignValue.isNullOrEmpty()) {
                                    newCampaign = "$newCampaign&$utmCampaign=$utmCampaignValue"
                            }
                        }
                    }
                }
                // An existing campaign is replaced only when the referrer itself carries both
                // utm_source and utm_medium and the result differs. In every other case the cache
                // is kept and null is returned, so this event gets no campaign parameters.
                if (newCampaign != null) {
                    if (campaign == null) {
                        campaign = newCampaign
                        firebaseLogger("referrer not null, first check referrer (referrer:$referrer")
                    } else {
                        val utmSourceValue = referrer.getQueryParameter(UTM_SOURCE)
                        val utmMediumValue = referrer.getQueryParameter(UTM_MEDIUM)
                        if (!utmSourceValue.isNullOrEmpty() && !utmMediumValue.isNullOrEmpty()) {
                            if (campaign != newCampaign) {
                                campaign = newCampaign
                                // This event carries the new campaign's params.
                                firebaseLogger("referrer not null, current campaign overrided")
                            } else {
                                newCampaign = null
                                firebaseLogger("referrer not null, current campaign keeped (because is same)")
                            }
                        } else {
                            newCampaign = null
                            firebaseLogger("referrer not null, current campaign keeped referrer:$referrer")
                        }
                    }
                }
                newCampaign
            }
        } else {
            null
        }

        val previousContextRefDebug = StringBuilder("contextRef : ")
            .append(ctx.contextRef?.get())
            .toString()
        // Uri.parse() n'accepte pas null : pas de paramètres de campagne dans ce cas
        val uri = if (newCampaign != null) Uri.parse(newCampaign) else null
        if (uri != null) {
            bundle.putString(FirebaseAnalytics.Param.SOURCE, uri.getQueryParameter(UTM_SOURCE))
            bundle.putString(FirebaseAnalytics.Param.MEDIUM, uri.getQueryParameter(UTM_MEDIUM))
            bundle.putString(FirebaseAnalytics.Param.CAMPAIGN, uri.getQueryParameter(UTM_CAMPAIGN))
        }
    }

    /**
     * Stores appearance and orientation in the shared `Analytics.properties` under indexes 44 and
     * 42. It then sends every stored property that has a key as a Firebase user property,
     * including properties added elsewhere.
     */
    private fun applyCustomProperties() {
        val properties = ArrayList<CustomProperty>()
        // Only the night bits are kept. UI_MODE_NIGHT_UNDEFINED, or a null in the chain, gives
        // "undefined".
        val uiMode = Analytics.appContext.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        val appearance = when (uiMode) {
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            Configuration.UI_MODE_NIGHT_NO -> "light"
            else -> "undefined"
        }
        properties.add(CustomProperty(44, "appearance", appearance))
        val resources = Analytics.appContext.resources
        // Every orientation other than landscape, including undefined, is reported as "portrait".
        val orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
        properties.add(CustomProperty(42, "orientation", orientation))
        for (customProperty in properties) {
            Analytics.properties.append(customProperty.index, customProperty)
        }
        val customProperties = Analytics.properties
        for (i in 0 until customProperties.size()) {
            val customProperty = customProperties.valueAt(i)
            // Properties with a null key stay in the collection but are never sent to Firebase.
            if (customProperty.key!=null) {
                analytics?.setUserProperty(customProperty.key, customProperty.value)
            }
        }
    }

}
