/*
 * Prepares remote configuration at startup. Defaults are applied first, then the stored
 * initial-launch marker picks the path. On the first launch the marker is saved, the device
 * language is reported as an analytics user property and the config is refreshed. On later
 * launches fetch2 runs instead.
 */
package app.billing2

import android.util.Log
import app.analytics.AnalyticsUserProperties
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.RemoteConfigValues
import app.util.LocaleKt
import java.util.Locale

class ConfigInitializer(
    private val storage: InitialLaunchStore,
    private val remoteConfigs: RemoteConfigStore,
    private val configRepository: RemoteConfigValues,
    private val analyticsUserProperties: AnalyticsUserProperties,
) {

    suspend fun initialize() {
        configRepository.applyDefaults()
        initializeOnFirstLaunch()
    }

    private suspend fun initializeOnFirstLaunch() {
        if (storage.initialLaunch == null) {
            Log.i("MainApp", "Is initial launch - refreshing remote config")
            storage.saveInitialLaunch()

            val locale = Locale.getDefault()
            analyticsUserProperties.setAppLanguage(LocaleKt.languageCode(locale))

            remoteConfigs.refresh(true)
        } else {
            remoteConfigs.fetch2()
        }
    }
}
