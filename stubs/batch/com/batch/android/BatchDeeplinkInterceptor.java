package com.batch.android;

import android.content.Context;
import android.content.Intent;

import app.batch.DeeplinkInterceptorDefaultsKt;

/**
 * Stand-in for the Batch push SDK's BatchDeeplinkInterceptor; its fallback intent has a default
 * body (in DeeplinkInterceptorDefaultsKt).
 */
public interface BatchDeeplinkInterceptor {

    default Intent getFallbackIntent(Context context) {
        return DeeplinkInterceptorDefaultsKt.$default$getFallbackIntent(this, context);
    }
}
