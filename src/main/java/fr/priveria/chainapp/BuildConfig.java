/**
 * Stands in for the BuildConfig class the Android Gradle plugin generates (this build has no
 * Gradle). Holds only what the app reads.
 */
package fr.priveria.chainapp;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
}
