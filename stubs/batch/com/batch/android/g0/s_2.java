package com.batch.android.g0;

import android.util.Log;

/**
 * Stand-in for the Batch push SDK's internal logger: c logs an error of a Batch module.
 */
public final class s_2 {

    private static final String TAG = "Batch";

    private s_2() {}

    public static void c(String module, String message) {
        Log.e(TAG, module + " - " + message);
    }
}
