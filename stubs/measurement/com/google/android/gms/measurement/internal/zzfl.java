/*
 * Each Level prints its message as one Log.println line under the tag FA, at the priority fixed
 * when its Logger was made.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/**
 * Stand-in for the measurement (Firebase Analytics) internal class that StringHelper logs through:
 * zzat() is its logger, whose zzb(), zze() and zzk() write info, error and warning lines. No served
 * play-services-measurement version has this class with zzat(), so the build leaves that artifact
 * out (pom.xml) and this one takes the name.
 */
public final class zzfl {

    private static final String TAG = "FA";

    private final Logger logger = new Logger();

    public Logger zzat() {
        return logger;
    }

    public static final class Logger {

        private final Level info = new Level(Log.INFO);
        private final Level error = new Level(Log.ERROR);
        private final Level warning = new Level(Log.WARN);

        public Level zzb() {
            return info;
        }

        public Level zze() {
            return error;
        }

        public Level zzk() {
            return warning;
        }
    }

    public static final class Level {

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, TAG, message);
        }
    }
}
