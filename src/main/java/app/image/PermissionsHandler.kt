/*
 * Grants and revokes temporary read/write access to a content Uri for other apps. Grant before
 * launching the intent and revoke once its result has come back.
 */
package app.image

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class PermissionsHandler {

    fun grantUriPermissions(context: Context, intent: Intent, imageUri: Uri) {
        // Every package with a default-matching activity for the intent gets both flags, since the
        // handling app is not known in advance.
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
            val packageName = it.activityInfo.packageName
            context.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    fun revokeUriPermissions(context: Context, imageUri: Uri) {
        context.revokeUriPermission(imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    companion object
}
