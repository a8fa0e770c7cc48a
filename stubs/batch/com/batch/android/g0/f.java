package com.batch.android.g0;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for an internal helper of the Batch push SDK: the intent that opens the app when a
 * deeplink cannot be handled (the app's launch intent).
 */
public final class f {

    private f() {}

    public static Intent a(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
