package market;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bluelinelabs.conductor.Controller;

/**
 * Opens the store listing of a package: the store app when there is one, else its web page.
 */
public final class PlayStoreLauncher {
    private PlayStoreLauncher() {
    }

    public static void openListing(Controller controller, String packageName) {
        try {
            controller.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            controller.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
