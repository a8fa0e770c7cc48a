/*
 * Builds the settings screen: the activity supplies the title and an app-bar list binding, and
 * PrefsFragment inflates R.xml.prefs and reacts to taps by preference key. Taps on toggles push
 * the current settings to analytics as user properties. Other keys open the store, a share
 * chooser, URLs, the feedback email or LicencesActivity, and most of them also log a "settings"
 * analytics hit. The share chooser is given a PendingIntent to ShareReceiver, which logs a second
 * hit naming the app the user picked.
 */
package fr.priveria.bikenews.ui.misc.settings

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.Analytics
import app.property.CustomProperty
import app.property.screen.ScreenView
import app.news.util.ShareHelper
import app.ui.binding.AppBarListBinding
import app.ui.home.BaseActivity
import app.util.CustomTabHelper
import fr.priveria.chainapp.R

class SettingsActivity : BaseActivity<AppBarListBinding>() {
    val tag = "TAG-" + SettingsActivity::class.java.simpleName

    override fun getTitleText(): String {
        return getString(R.string.settings_title)
    }

    override fun inflateBinding(): AppBarListBinding {
        return AppBarListBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()

        val screenView = ScreenView("settings", this)
        Analytics.contextSubject.onNext(screenView)
    }


    /**
     * Every branch of onPreferenceTreeClick resolves its key strings on each tap, and keys that
     * match no branch only reach the default handling.
     */
    class PrefsFragment : PreferenceFragmentCompat() {

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            val key = preference.key

            // Tapping any one of these three toggles re-reads and reports all four flags,
            // including exclude-locales. Push defaults to true and the other three default to
            // false.
            if (key == getString(R.string.key_preferences_push)
                || key == getString(R.string.key_preferences_reader)
                || key == getString(R.string.key_preferences_preview_providers)
            ) {

                // The analytics update runs only when the fragment has a context with an
                // application context; otherwise the tap reports nothing.
                context?.takeIf { it.applicationContext != null }?.apply {
                    val isPushEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_preferences_push), true)
                    // Push is recorded in the app's own Analytics properties as a "true"/"false"
                    // string, while the other flags go to Firebase as "enabled"/"disabled".
                    Analytics.properties.append(8, CustomProperty(8, "push_enabled", isPushEnabled.toString()))

                    val readerMode = if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_preferences_reader), false)) "enabled" else "disabled"
                    FirebaseAnalytics.getInstance(applicationContext).setUserProperty("reader", readerMode)

                    val previewProvidersMode = if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_preferences_preview_providers), false)) "enabled" else "disabled"
                    FirebaseAnalytics.getInstance(applicationContext).setUserProperty("preview", previewProvidersMode)

                    val excludeLocalesMode = if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.key_preferences_exclude_locales), false)) "enabled" else "disabled"
                    FirebaseAnalytics.getInstance(applicationContext).setUserProperty("foreign_exclude", excludeLocalesMode)
                }

            } else if (key == getString(R.string.key_preferences_rate)) {
                val rateIntent = with(requireContext()) {
                    val correctPackageName: String? = with(requireContext()) {
                        applicationInfo.packageName
                    }

                    val appPackageName = correctPackageName ?: packageName
                    val marketLink = "market://details?id=$appPackageName"
                    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketLink))

                    return@with if (applicationContext.packageManager != null && marketIntent.resolveActivity(applicationContext.packageManager) != null)
                        marketIntent
                    else
                        null
                }

                rateIntent?.let {
                    startActivity(it)
                }

                // The "rate" hit is logged even when no store intent could be started.
                trackEvent("rate", null, null)

            } else if (key == getString(R.string.key_preferences_share)) {
                val shareBody = getString(R.string.share_app_detail, getString(R.string.app_name), getString(R.string.share_app_url))
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                sharingIntent.type = "text/plain"

                // The broadcast PendingIntent targets ShareReceiver with request code 412.
                // FLAG_UPDATE_CURRENT keeps a single pending intent for that code.
                val receiver = PendingIntent.getBroadcast(context,
                    412,
                    Intent(context, ShareReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT)

                // The chooser uses the receiver's IntentSender to report which component the user
                // selected.
                startActivity(Intent.createChooser(sharingIntent, null, receiver.intentSender))

                // This hit has no label; the chosen app's package is logged separately by
                // ShareReceiver.
                trackEvent("share", null, null)

            } else if (key == getString(R.string.key_preferences_beta_program)) {
                val url = "https://play.google.com/apps/testing/com.example.app"
                // The cast throws ClassCastException if the hosting activity is not an
                // AppCompatActivity.
                openUrl(requireActivity() as AppCompatActivity, url)

                trackEvent("beta", "join", null)

            } else if (key == getString(R.string.key_preferences_terms)) {
                openUrl(requireActivity() as AppCompatActivity, getString(R.string.terms_url))

            } else if (key == getString(R.string.key_preferences_privacy)) {
                openUrl(requireActivity() as AppCompatActivity, getString(R.string.privacy_url))

            } else if (key == getString(R.string.key_preferences_contact)) {
                val screenView = ScreenView("settings", requireContext())
                // The feedback email is given a "settings" ScreenView built from the current
                // context.
                ShareHelper.sendFeedbackEmail(screenView)

            } else if (key == getString(R.string.key_preferences_licences)) {

                Intent(requireContext(), LicencesActivity::class.java).let { licencesIntent ->
                    requireContext().startActivity(licencesIntent)
                }
            }
            // The super result is always returned, so every tap, handled or not, also gets the
            // default preference handling.
            return super.onPreferenceTreeClick(preference)
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.prefs, rootKey)

            val preferenceVersion = findPreference(getString(R.string.key_preferences_version)) as? androidx.preference.Preference
            preferenceVersion?.setTitle(R.string.title_preferences_version)

            // The summary reads "versionName (versionCode)", for example "2.3.1 (231)". A failed
            // package lookup gives "" and 0 instead, and a missing context puts "null" into the
            // string.
            preferenceVersion?.summary = "${context?.let { context ->
                return@let try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            }} (${context?.let { context ->
                return@let try {
                    val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode.toLong()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    0L
                }
            }})"

            // Whatever prefs.xml says, the reader toggle is hidden and the preview-providers
            // toggle is shown.
            val readerPreference = findPreference(getString(R.string.key_preferences_reader)) as? androidx.preference.Preference
            readerPreference?.isVisible = false

            val previewPreference = findPreference(getString(R.string.key_preferences_preview_providers)) as? androidx.preference.Preference
            previewPreference?.isVisible = true
        }

        /**
         * Sends a hit with category "settings", the given action, and the label or "" when the
         * label is null.
         */
        fun trackEvent(action: String, label: String?, value: String?) {
            val screenView = ScreenView("settings", requireContext())
            Analytics.trackHit(screenView, "settings", action, label ?: "", null)
        }

        fun openUrl(activity: AppCompatActivity, url: String) {
            // Opens the URL through CustomTabHelper.
            CustomTabHelper.launchUrl(activity, Uri.parse(url))
        }
    }

    /**
     * Receives the chooser's callback after the user picks a share target. It throws if the
     * intent, its EXTRA_CHOSEN_COMPONENT or the context is null.
     */
    class ShareReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val selectedComponentApp =
                intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                    ?: throw NullPointerException()

            val screenView = ScreenView("settings", context!!)
            // The chosen app's package name becomes the label of a "share" hit, for example
            // "com.whatsapp".
            Analytics.trackHit(screenView, "settings", "share", selectedComponentApp.packageName, null)
        }
    }
}
