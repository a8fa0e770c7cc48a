package com.batch.android.r0.i;

/**
 * Stand-in for the Batch push SDK's answer on whether a local campaign may show now: d() is what
 * to do, e the time to dismiss until, f_3 the delay in ms (null when none is given).
 */
public class b {

    public enum Action {
        POSTPONE_LAUNCH,
        FORWARD_SHOW,
        RETRY_LATER,
        DISMISS_UNTIL
    }

    private final Action action;
    public final long e;
    public final Long f_3;

    public b(Action action, long dismissUntil, Long delay) {
        this.action = action;
        this.e = dismissUntil;
        this.f_3 = delay;
    }

    public Action d() {
        return action;
    }
}
