package com.batch.android.i0.b;

/**
 * Stand-in for the Batch push SDK's local campaigns scheduler (reached through a()): the delay
 * after which the pending campaign may show, the delay after which campaigns are checked again,
 * and the time until which they are dismissed (each the last one asked).
 */
public final class a0 {

    private static final a0 instance = new a0();

    private long dismissedUntil;
    private long retryDelay;
    private long showDelay;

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
        retryDelay = delay;
    }

    /** The pending campaign shows once delay ms have passed. */
    public synchronized void d(long delay) {
        showDelay = delay;
    }

    public synchronized long dismissedUntil() {
        return dismissedUntil;
    }

    public synchronized long retryDelay() {
        return retryDelay;
    }

    public synchronized long showDelay() {
        return showDelay;
    }
}
