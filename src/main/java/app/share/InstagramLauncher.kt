package app.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens an Instagram profile: in the Instagram app when it is installed, else in the browser.
 */
class InstagramLauncher {

    fun launch(context: Context, profile: String) {
        val uri = Uri.parse("https://www.instagram.com/$profile")
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("com.instagram.android")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
