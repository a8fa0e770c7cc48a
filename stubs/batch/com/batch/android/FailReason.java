package com.batch.android;

/**
 * Stand-in for the Batch push SDK's FailReason: why a request to Batch failed.
 */
public enum FailReason {
    NETWORK_ERROR
}
