/*
 * Bridges the Firebase storage of the Google Fit integration and the app model: one helper builds
 * a user's settings reference, the other turns stored millisecond timestamps into a
 * GoogleFitIntegrationSettings.
 */
package app.googlefit;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.integrations.googlefit.FirebaseGoogleFitIntegrationSettings;

import app.util.DateTimeKt;

import org.joda.time.DateTime;

public abstract class FitSettingsMapper {
    public static final DatabaseReference settingsReference(FirebaseDatabase database, String userId) {
        return buildSettingsReference(database, userId);
    }

    private static final DatabaseReference buildSettingsReference(FirebaseDatabase database, String userId) {
        // The path is /user-integrations/<userId>/googleFit; userId is concatenated as is, so a
        // null id becomes the text null in the path.
        DatabaseReference databaseReference = database.getReference("/user-integrations/" + userId + "/googleFit");
        return databaseReference;
    }

    public static final GoogleFitIntegrationSettings toIntegrationSettings(FirebaseGoogleFitIntegrationSettings settings) {
        return mapSettings(settings);
    }

    private static final GoogleFitIntegrationSettings mapSettings(FirebaseGoogleFitIntegrationSettings settings) {
        // createdAt is always converted from epoch milliseconds, while getLastSyncedAt returns a
        // Long that may be null.
        DateTime createdAt = DateTimeKt.fromMillis(settings.getCreatedAt());
        Long it = settings.getLastSyncedAt();
        DateTime lastSynced = null;
        // A missing last-sync time stays null in the result rather than becoming a default
        // DateTime.
        if (it != null) {
            lastSynced = DateTimeKt.fromMillis(it.longValue());
        }
        return new GoogleFitIntegrationSettings(createdAt, settings.getAccountName(), lastSynced);
    }
}
