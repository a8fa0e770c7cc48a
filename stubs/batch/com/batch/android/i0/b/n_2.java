package com.batch.android.i0.b;

import com.batch.android.o0.f;

/**
 * Stand-in for the Batch push SDK's provider of its event dispatcher (one per process).
 */
public final class n_2 {

    private static final f instance = new f();

    private n_2() {}

    public static f a() {
        return instance;
    }
}
