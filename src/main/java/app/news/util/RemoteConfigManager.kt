package app.news.util

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import fr.priveria.chainapp.R

class RemoteConfigManager {
    /**
     * Each instance reconfigures the shared Remote Config singleton and starts another fetch.
     */
    init {
        // Get Remote Config instance.
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

        // Set the minimum fetch interval.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Fetches are limited to at most one per hour (3600 seconds).
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // Set the default values from the XML file.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Until this completes, getters return the XML defaults or earlier activated values.
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(FetchCompleteListener)
    }

    /**
     * @return reader styles from remote config
     */
    fun getReaderStyles(): String = Firebase.remoteConfig.getString("reader_styles")

    // The FetchCompleteListener class. When the fetchComplete is done this is called.
    private object FetchCompleteListener : OnCompleteListener<Boolean> {
        // The outcome is not acted on; getters read activated values directly.
        override fun onComplete(task: Task<Boolean>) {}
    }
}
