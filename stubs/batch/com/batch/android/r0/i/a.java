package com.batch.android.r0.i;

/**
 * Stand-in for the Batch push SDK's base type of a local campaigns response entry.
 */
public abstract class a {
}
