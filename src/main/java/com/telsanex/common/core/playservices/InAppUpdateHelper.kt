/*
 * Singleton lifecycle observer that offers an install-state listener for Play in-app updates; the
 * listener body and its ON_DESTROY handler are both empty.
 */
package com.telsanex.common.core.playservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.install.InstallStateUpdatedListener

object InAppUpdateHelper : LifecycleObserver {

    val installStateListener: InstallStateUpdatedListener =
        InstallStateUpdatedListener {
            // No-op
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun release() {
    }
}
