/*
 * Builds settings that carry nothing: unlike Firebase's builder, which keeps the minimum fetch
 * interval for the built settings, this one drops it.
 */
package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings. With no server to fetch from, the minimum
 * interval between two fetches that it is built with has nothing to govern and is not kept.
 */
public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
