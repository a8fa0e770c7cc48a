package com.batch.android.i0.b;

import com.batch.android.n0.a;

/**
 * Stand-in for the Batch push SDK's provider of its local campaigns storage (one per process).
 */
public final class d {

    private static final a instance = new a();

    private d() {}

    public static a a() {
        return instance;
    }
}
