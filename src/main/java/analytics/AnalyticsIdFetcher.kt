/*
 * Waits for the Firebase app instance ID task and returns null if it fails.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

suspend fun fetchAppInstanceId(analytics: FirebaseAnalytics): String? = try {
    analytics.appInstanceId.await()
} catch (e: Exception) {
    null
}
