package com.batch.android.g0;

/**
 * Stand-in for an internal pair of the Batch push SDK: two strings, a and b.
 */
public final class z {

    public final String a;
    public final String b;

    public z(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
