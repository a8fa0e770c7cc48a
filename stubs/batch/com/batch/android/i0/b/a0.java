package com.batch.android.i0.b;

/**
 * Stand-in for the Batch push SDK's local campaigns scheduler (reached through a()): when the
 * pending campaign may show, when campaigns are checked again, and until when they are dismissed.
 */
public final class a0 {

    private static final a0 instance = new a0();

    private long dismissedUntil;
    private long nextCheckAt;
    private long showAt;

    private a0() {}

    public static a0 a() {
        return instance;
    }

    /** Campaigns are dismissed until the given time. */
    public synchronized void a(long until) {
        dismissedUntil = until;
    }

    /** Campaigns are checked again after delay ms. */
    public synchronized void c(long delay) {
        nextCheckAt = System.currentTimeMillis() + delay;
    }

    /** The pending campaign shows once delay ms have passed. */
    public synchronized void d(long delay) {
        showAt = System.currentTimeMillis() + delay;
    }
}
