package com.batch.android;

/**
 * Stand-in for the Batch push SDK's configuration (com.batch.android.Config): the API key.
 */
public final class Config {

    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
