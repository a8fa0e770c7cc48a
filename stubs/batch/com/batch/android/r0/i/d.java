package com.batch.android.r0.i;

/**
 * Stand-in for the Batch push SDK's local campaign entry of a response: d() is the campaign it
 * carries.
 */
public class d extends a {

    private final String campaign;

    public d(String campaign) {
        this.campaign = campaign;
    }

    public String d() {
        return campaign;
    }
}
