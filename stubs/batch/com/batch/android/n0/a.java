package com.batch.android.n0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Batch push SDK's local campaigns storage: keeps each stored campaign, in order,
 * on the device.
 */
public final class a {

    private final List<String> campaigns = new ArrayList<>();

    public synchronized void b(String campaign) {
        campaigns.add(campaign);
    }

    public synchronized List<String> campaigns() {
        return new ArrayList<>(campaigns);
    }
}
