package hp;

import android.net.Uri;

import rx.Single;

/**
 * Uploads a picked image for a goal, a journal entry or a goal's journey entry; each Single
 * gives the stored file's path.
 */
public interface ImageRepository {
    Single uploadGoalImage(String userId, String goalId, Uri imageUri);

    Single uploadJournalEntryImage(String userId, String entryId, Uri imageUri);

    Single uploadJourneyEntryImage(String userId, String goalId, String journeyEntryId, Uri imageUri);
}
