/*
 * Sets up process-wide services at application start: Koin dependency injection, Batch push
 * notifications and an analytics pipeline. Providers are forced from their lazies and initialised
 * with the application context, and the enabled ones are published to subjects. Four IO-thread
 * subscriptions then join each incoming activity, context, event or hit with the latest published
 * list. Device facts, including a cheap-device flag cached for the process, are recorded as custom
 * properties after the Analytics fields they read have been set.
 */
package fr.priveria.tools.ui

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.analytics.ActivityTrackersCombiner
import app.analytics.ActivityTrackersConsumer
import app.analytics.Analytics
import app.analytics.ContextHitConsumer
import app.analytics.ContextProvidersCombiner
import app.analytics.EventTrackersCombiner
import app.analytics.EventTrackersConsumer
import app.analytics.HitActionCombiner
import app.analytics.HitActionConsumer
import app.analytics.TrackingErrorLoggers
import app.analytics.provider.AnalyticsProvider
import app.di.AppModules
import app.property.CustomProperty
import app.tracker.Tracker
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import fr.priveria.chainapp.BuildConfig
import fr.priveria.chainapp.R
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import tv.zenbetix.witness.analytics.firebase.FirebaseImpl

open class CustomApplication: Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        //region Koin initialization
        startKoin {
            androidContext(this@CustomApplication)
            modules(AppModules.dataModule)
            modules(AppModules.networkModule)
            modules(AppModules.repositoryModule)
        }
        //endregion

        //region Notifications initialization
        Batch.setConfig(Config("YOUR_BATCH_API_KEY"))
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.Push.setSmallIconResourceId(R.drawable.ic_push)
        //endregion

        //region Analytics initialization
        val trackerProviders = ArrayList<Lazy<AnalyticsProvider>>()
        val propertyProviders = ArrayList<Lazy<Tracker>>()
        trackerProviders.add(lazy { FirebaseImpl() })

        // Must be set before the provider loops below, because each provider is initialised with
        // Analytics.appContext.
        Analytics.application = this
        Analytics.appContext = applicationContext
        Analytics.debug = false
        // Clearing drops subscriptions already held before the four below are added.
        Analytics.disposables.clear()

        // Each provider is created and initialized with the context; the enabled ones are published
        for (provider in trackerProviders) {
            provider.value.initialize(Analytics.appContext)
        }
        for (provider in propertyProviders) {
            provider.value.init(Analytics.appContext)
        }
        // A Lazy caches its value, so map returns the instances initialised above; a provider
        // whose isEnabled() is false is initialised but never receives hits.
        Analytics.providersSubject.onNext(trackerProviders.map { it.value }.filter { it.isEnabled() })
        Analytics.trackersSubject.onNext(propertyProviders.map { it.value }.filter { it.isEnabled() })

        val disposables = Analytics.disposables
        val scheduler = Schedulers.io()
        // withLatestFrom pairs each item with the most recent list and drops items that arrive
        // while that list has no value yet. Subscribing and observing on Schedulers.io() keeps
        // combining and consuming off the main thread, and each stream's errors go to its own
        // TrackingErrorLoggers entry.
        disposables.add(Analytics.activitySubject.withLatestFrom(Analytics.trackersSubject, ActivityTrackersCombiner)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(ActivityTrackersConsumer, TrackingErrorLoggers.activities))
        disposables.add(Analytics.contextSubject.withLatestFrom(Analytics.providersSubject, ContextProvidersCombiner)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(ContextHitConsumer, TrackingErrorLoggers.screens))
        disposables.add(Analytics.eventNameSubject.withLatestFrom(Analytics.trackersSubject, EventTrackersCombiner)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(EventTrackersConsumer, TrackingErrorLoggers.events))
        disposables.add(Analytics.hitSubject.withLatestFrom(Analytics.providersSubject, HitActionCombiner)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(HitActionConsumer, TrackingErrorLoggers.hits))

        val accessibilityManager =
            Analytics.application.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // True only when the service is present, enabled and has touch exploration on; enabled
        // without touch exploration records "false".
        val accessibilityEnabled = accessibilityManager != null &&
            accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
        Analytics.addProperty(CustomProperty(40, "accessibility_enabled", accessibilityEnabled.toString()))

        // Records whether coarse location permission is granted, not whether location is switched
        // on.
        val locationEnabled =
            ContextCompat.checkSelfPermission(Analytics.appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        Analytics.addProperty(CustomProperty(41, "location_enabled", locationEnabled.toString()))

        val appContext = Analytics.appContext.applicationContext
        // Computed once per process and cached in CheapDevice.cached.
        if (CheapDevice.cached == null) {
            val runtime = Runtime.getRuntime()
            val availableProcessors = runtime.availableProcessors()
            val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val lowMemory: Boolean
            val lowRamDevice: Boolean
            if (activityManager != null) {
                lowRamDevice = activityManager.isLowRamDevice
                // lowMemory is true when either maxMemory() or memoryClass is 32 or less: a
                // memoryClass of 32 gives true, while 256 with maxMemory above 32 gives false.
                lowMemory = !(runtime.maxMemory() > 32 && activityManager.memoryClass > 32)
            } else {
                lowMemory = false
                lowRamDevice = false
            }
            // Example: four cores, not a low-RAM device and lowMemory false give false; a single
            // core alone gives true.
            CheapDevice.cached = availableProcessors == 1 || lowRamDevice || lowMemory
        }
        // The elvis fallback treats a missing cached value as a cheap device.
        val cheapDevice = CheapDevice.cached ?: true
        Analytics.addProperty(CustomProperty(43, "cheap_device", cheapDevice.toString()))

        // Any build type other than release lets WebView contents be inspected by remote
        // debugging; release builds keep the default.
        if (BuildConfig.BUILD_TYPE != "release") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        //endregion
    }
}
