package com.batch.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.batch.BatchMessagingListenerDefaultsKt;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Batch push SDK's entry point (com.batch.android.Batch), which no registry
 * serves. It keeps the configuration, the push small icon, the started activities and the
 * payload of the last opened push; nothing leaves the device.
 */
public final class Batch {

    private static final String PUSH_PAYLOAD_KEY = "com.batch";

    private static Config config;
    private static final Set<Activity> startedActivities =
            Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    private static Bundle lastOpenedPush;

    private Batch() {}

    public static synchronized void setConfig(Config config) {
        Batch.config = config;
    }

    /**
     * The Batch SDK starts itself here; this stub only adds the activity to a weakly keyed set,
     * from which a collected activity drops even without onStop.
     */
    public static synchronized void onStart(Activity activity) {
        startedActivities.add(activity);
    }

    public static synchronized void onStop(Activity activity) {
        startedActivities.remove(activity);
    }

    public static synchronized void onNewIntent(Activity activity, Intent intent) {
        if (intent != null && intent.hasExtra(PUSH_PAYLOAD_KEY)) {
            lastOpenedPush = intent.getBundleExtra(PUSH_PAYLOAD_KEY);
        }
    }

    public static synchronized void onDestroy(Activity activity) {
        startedActivities.remove(activity);
    }

    // What the app handed to Batch, read back on this device (the stand-in sends nothing).

    public static synchronized String apiKey() {
        return config == null ? null : config.apiKey;
    }

    public static synchronized boolean isStarted(Activity activity) {
        return startedActivities.contains(activity);
    }

    public static synchronized Bundle lastOpenedPush() {
        return lastOpenedPush;
    }

    public static final class Push {

        private static int smallIconResourceId;

        private Push() {}

        public static synchronized void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static synchronized int smallIconResourceId() {
            return smallIconResourceId;
        }
    }

    public static final class Messaging {

        private Messaging() {}

        /**
         * Callbacks of an in-app message; each has a default body (in BatchMessagingListenerDefaultsKt).
         */
        public interface LifecycleListener {

            default void onBatchMessageActionTriggered(String messageIdentifier, int actionIndex, BatchMessageAction firedAction) {
                BatchMessagingListenerDefaultsKt.$default$onBatchMessageActionTriggered(this, messageIdentifier, actionIndex, firedAction);
            }

            default void onBatchMessageCancelledByAutoclose(String messageIdentifier) {
                BatchMessagingListenerDefaultsKt.$default$onBatchMessageCancelledByAutoclose(this, messageIdentifier);
            }

            default void onBatchMessageCancelledByUser(String messageIdentifier) {
                BatchMessagingListenerDefaultsKt.$default$onBatchMessageCancelledByUser(this, messageIdentifier);
            }
        }
    }
}
