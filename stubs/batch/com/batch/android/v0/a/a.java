package com.batch.android.v0.a;

import com.batch.android.FailReason;
import com.batch.android.r0.i.b;

/**
 * Stand-in for the Batch push SDK's listener of the "may a local campaign show now" request.
 */
public interface a {

    void a(b result);

    void a(FailReason reason);
}
