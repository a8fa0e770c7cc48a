package fr.priveria.tools.ui

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import app.di.AppModules
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import fr.priveria.chainapp.BuildConfig
import fr.priveria.chainapp.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import tv.zenbetix.witness.analytics.firebase.FirebaseImpl
import unnamed.f

class CustomApplication: Application(), KoinComponent {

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
        // Registered on the application so that Batch sees the lifecycle of every activity.
        registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        Batch.Push.setSmallIconResourceId(R.drawable.ic_push)
        //endregion

        //region Analytics initialization
        val analytics = t.a.b.a.l
        val trackerProviders = ArrayList<Lazy<t.a.b.j.b>>()
        val propertyProviders = ArrayList<Lazy<t.a.b.l.a>>()
        trackerProviders.clear()
        trackerProviders.addAll(arrayOf<Lazy<t.a.b.j.b>>(lazy { FirebaseImpl() }).asList())

        // Must be set before the provider loops below, because each provider is initialised with
        // t.a.b.a.a.
        t.a.b.a.b = this
        t.a.b.a.a = applicationContext
        t.a.b.a.c = false
        // Drops earlier subscriptions before the four below are added.
        t.a.b.a.h.clear()

        // Each provider is created and initialized with the context; the enabled ones are published
        for (provider in trackerProviders) {
            // Reading value forces each lazy provider to be created here.
            provider.value.a(t.a.b.a.a)
        }
        // propertyProviders is never filled, so this loop does nothing and an empty list is
        // published below.
        for (provider in propertyProviders) {
            provider.value.a(t.a.b.a.a)
        }
        // Only enabled providers are published. Each stream below pairs its events with the most
        // recent list.
        t.a.b.a.j.onNext(trackerProviders.map { it.value }.filter { it.isEnabled })
        t.a.b.a.i.onNext(propertyProviders.map { it.value }.filter { it.isEnabled })

        val disposables = t.a.b.a.h
        val scheduler = n.a.d0.a.a
        // withLatestFrom drops any event that arrives before the paired list has emitted.
        disposables.add(t.a.b.a.d.withLatestFrom(t.a.b.a.i, t.a.b.h.a)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(t.a.b.i_2.a_4, f.b))
        disposables.add(t.a.b.a.f.withLatestFrom(t.a.b.a.j, t.a.b.b.a)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(t.a.b.c.a_4, f.c))
        disposables.add(t.a.b.a.e.withLatestFrom(t.a.b.a.i, t.a.b.d.a)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(t.a.b.e.a_4, f.d))
        disposables.add(t.a.b.a.g.withLatestFrom(t.a.b.a.j, t.a.b.f.a)
            .subscribeOn(scheduler).observeOn(scheduler).subscribe(t.a.b.g.a_4, f.e))

        val accessibilityManager =
            t.a.b.a.b.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // True only when both accessibility and touch exploration are on. A missing manager gives
        // false.
        val accessibilityEnabled = accessibilityManager != null &&
            accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
        analytics.a(t.a.b.k.a(40, "accessibility_enabled", accessibilityEnabled.toString()))

        val locationEnabled =
            l.i.b.a.a(t.a.b.a.a, "android.permission.ACCESS_COARSE_LOCATION") == 0
        analytics.a(t.a.b.k.a(41, "location_enabled", locationEnabled.toString()))

        val appContext = t.a.b.a.a.applicationContext
        // Computed once per process and cached in k.e.b.a.a.a.
        if (k.e.b.a.a.a == null) {
            val runtime = Runtime.getRuntime()
            val availableProcessors = runtime.availableProcessors()
            val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val lowMemory: Boolean
            val lowRamDevice: Boolean
            if (activityManager != null) {
                lowRamDevice = activityManager.isLowRamDevice
                // For example, with memoryClass 256 and a large maxMemory, lowMemory is false.
                lowMemory = !(runtime.maxMemory() > 32 && activityManager.memoryClass > 32)
            } else {
                // Without an ActivityManager, only the processor count decides.
                lowMemory = false
                lowRamDevice = false
            }
            // A single core, a low-RAM flag or low memory is enough to mark the device as cheap.
            k.e.b.a.a.a = availableProcessors == 1 || lowRamDevice || lowMemory
        }
        // A null cached value is reported as a cheap device.
        val cheapDevice = k.e.b.a.a.a ?: true
        analytics.a(t.a.b.k.a(43, "cheap_device", cheapDevice.toString()))

        // WebView debugging is on for every build type except release.
        if (BuildConfig.BUILD_TYPE != "release") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        //endregion
    }
}
