package com.batch.android.n0.i;

/**
 * Stand-in for a Batch push SDK event: the local campaigns were updated.
 */
public final class b {
}
