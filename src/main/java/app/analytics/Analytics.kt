/*
 * Holds the shared state of the analytics pipeline: RxJava subjects that carry screens, hits,
 * event names and activities, behavior subjects with the latest tracker and provider lists, a
 * debug switch the consumers read on each call, and custom properties keyed by index. trackHit
 * turns a hit's fields into a HitAction pushed on hitSubject.
 */
package app.analytics

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.SparseArray
import app.analytics.provider.AnalyticsProvider
import app.property.CustomProperty
import app.property.screen.Screen
import app.tracker.Tracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
internal object Analytics {

  class ContextProviders(
    val trackedContext: Screen,
    val analyticsProviders: List<AnalyticsProvider>
  )

  class HitAction(
    val ctx: Screen,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    val eventValue: String?
  )

  class HitActionProviders(
    val action: HitAction,
    val analyticsProviders: List<AnalyticsProvider>
  )

  class ActivityTrackers(
    val activity: WeakReference<Activity>,
    val trackers: List<Tracker>
  )

  class EventTrackers(
    val event: String,
    val trackers: List<Tracker>
  )

  var debug = false
  /**
   * Both must be assigned before they are read, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var application: Application
  lateinit var appContext: Context
  /**
   * Publish subjects pass items only to current subscribers, so anything emitted before a
   * subscription is not replayed.
   */
  val contextSubject = PublishSubject.create<Screen>()
  val hitSubject = PublishSubject.create<HitAction>()
  val eventNameSubject = PublishSubject.create<String>()
  val activitySubject = PublishSubject.create<WeakReference<Activity>>()
  val disposables = CompositeDisposable()
  /**
   * Behavior subjects keep the latest list and replay it to each new subscriber.
   */
  val trackersSubject = BehaviorSubject.create<List<Tracker>>()
  val providersSubject = BehaviorSubject.create<List<AnalyticsProvider>>()
  val properties = SparseArray<CustomProperty>()

  /**
   * append is fastest when indices arrive in increasing order, and a repeated index replaces the
   * earlier property.
   */
  fun addProperty(property: CustomProperty) {
    properties.append(property.index, property)
  }

  fun trackHit(ctx: Screen, eventCategory: String, eventAction: String, eventLabel: String, eventValue: String?) =
      hitSubject.onNext(HitAction(ctx, eventCategory, eventAction, eventLabel, eventValue))
}
