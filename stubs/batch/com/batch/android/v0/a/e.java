package com.batch.android.v0.a;

import com.batch.android.FailReason;

import java.util.List;

/**
 * Stand-in for the Batch push SDK's listener of the local campaigns refresh request.
 */
public interface e {

    void a(List<com.batch.android.r0.i.a> impressions);

    void a(FailReason reason);
}
