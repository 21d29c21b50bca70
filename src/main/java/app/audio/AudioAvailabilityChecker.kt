/*
 * Reports whether audio may play, returning AudioDisabled with a background-restriction reason
 * when the system has background-restricted the app, and AudioEnabled otherwise.
 */
package app.audio

import android.app.ActivityManager
import android.os.Build

class AudioAvailabilityChecker(private val activityManager: ActivityManager) {

    sealed class RestrictionReason {
        object BackgroundRestricted : RestrictionReason()
    }

    sealed class AudioAvailability {
        object AudioEnabled : AudioAvailability()
        data class AudioDisabled(val reason: RestrictionReason) : AudioAvailability()
    }

    fun checkAudioAvailability(): AudioAvailability {
        // isBackgroundRestricted exists only from API 28, so older versions skip the check and
        // always get AudioEnabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (activityManager.isBackgroundRestricted) {
                return AudioAvailability.AudioDisabled(RestrictionReason.BackgroundRestricted)
            }
        }

        return AudioAvailability.AudioEnabled
    }
}
