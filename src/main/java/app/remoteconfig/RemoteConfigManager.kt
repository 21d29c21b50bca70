/*
 * Wraps a FirebaseRemoteConfig to read string values and to fetch and activate new ones. refresh
 * picks a fetch interval, awaits the fetch, then calls fetch2 to activate it, so getString returns
 * new values only after activation. Exceptions are reported through the ResultCallback, not
 * thrown.
 */
package app.remoteconfig

import android.util.Log
import app.common.BuildType
import callback.ResultCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.tasks.await

class RemoteConfigManager
constructor(
    private val buildType: BuildType,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val crashLogger: ResultCallback
) : RemoteConfigStore {

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    override suspend fun refresh(force: Boolean): Boolean {
        // Debug builds always fetch; release builds respect a minimum fetch interval unless forced
        val minimumFetchInterval: Long =
            if (force) {
                0
            } else {
                when (buildType) {
                    BuildType.DEBUG -> 0
                    BuildType.RELEASE -> 720
                }
            }

        Log.i("Torrono", "Refreshing remote configs (force: $force, refreshTime: $minimumFetchInterval)")

        try {
            // Fetch only downloads values. An interval of 0 skips the cache; 720 lets Firebase
            // reuse values fetched within the last 720 seconds.
            firebaseRemoteConfig.fetch(minimumFetchInterval).await()
            // fetch2 handles its own failures, so refresh returns true even if activation fails.
            fetch2()
            return true
        } catch (e: Exception) {
            val isClientException: Boolean = e is FirebaseRemoteConfigClientException
            // Offline and timeout errors log only a message; any other failure also passes the
            // exception to onError.
            if (isClientException && e.cause is UnknownHostException)
                crashLogger.onSuccess("Unable to refresh remote configs. Device may be offline or in flight mode.")
            else if (isClientException && e.cause is SocketTimeoutException)
                crashLogger.onSuccess("Unable to refresh remote configs. Socket timed out.")
            else {
                crashLogger.onSuccess("Error while refreshing remote configs")
                crashLogger.onError(e)
            }
        }
        return false
    }

    override suspend fun fetch2() {
        Log.i("Torrono", "Activating remote configs")
        try {
            firebaseRemoteConfig.activate().await()
        } catch (e: Exception) {
            crashLogger.onSuccess("Error while activating remote configs")
            crashLogger.onError(e)
        }
    }

    override fun hasKey(key: String) = firebaseRemoteConfig.getBoolean(key)

    // Config parsers report a failed parse here: message first, then exception.
    override fun logError(key: String, e: Exception) {
        crashLogger.onSuccess("Error while running config parser for key $key")
        crashLogger.onError(e)
    }

}
