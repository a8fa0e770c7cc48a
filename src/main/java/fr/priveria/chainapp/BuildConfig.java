package fr.priveria.chainapp;

/**
 * Stands in for the BuildConfig class the Android Gradle plugin generates (this build has no
 * Gradle). Holds only what the app reads.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
