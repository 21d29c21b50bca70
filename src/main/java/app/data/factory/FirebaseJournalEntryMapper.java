/*
 * Converts stored journal entries into two domain shapes. One is a goal-linked GoalJournalEntry
 * that also carries the goal and task ids; the other is a plain JournalEntry. Both read the same
 * attachments and delegate image conversion to the injected FirebaseImageMapper.
 */
package app.data.factory;

import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import com.torrono.app.journal.data.firebase.FirebaseJournalEntry;

import app.goals2.GoalJournalEntry;

import app.image.mapper.FirebaseImageMapper;

import journal2.JournalEntry;

import nz.p_2;

import org.joda.time.DateTime;

public final class FirebaseJournalEntryMapper {
  private final FirebaseImageMapper imageMetadataMapper;

  public FirebaseJournalEntryMapper(FirebaseImageMapper firebaseImageMapper) {
    p_2.g(firebaseImageMapper, "imageMetadataMapper");
    this.imageMetadataMapper = firebaseImageMapper;
  }

  public final GoalJournalEntry toJournalEntry(String goalId, FirebaseJournalEntry firebaseJournalEntry) {
    p_2.g(goalId, "goalId");
    p_2.g(firebaseJournalEntry, "entry");
    // Only the image under the "featured" key is used and any other images are ignored. A missing
    // key yields a null image in the result instead of an error.
    FirebaseImageMetadata firebaseImageMetadata = (FirebaseImageMetadata) firebaseJournalEntry.getAttachments().getImages().get("featured");
    // goalId comes from the caller rather than the stored entry, so the same stored entry can be
    // mapped under any goal.
    return new GoalJournalEntry(firebaseJournalEntry.getId(), goalId, new DateTime(firebaseJournalEntry.getLoggedAt()), firebaseJournalEntry.getTaskId(), firebaseJournalEntry.getAttachments().getNotes(), firebaseImageMetadata == null ? null : this.imageMetadataMapper.toImageData(firebaseImageMetadata));
  }

  public final JournalEntry toJournalEntrySummary(FirebaseJournalEntry firebaseJournalEntry) {
    p_2.g(firebaseJournalEntry, "entry");
    FirebaseImageMetadata firebaseImageMetadata = (FirebaseImageMetadata) firebaseJournalEntry.getAttachments().getImages().get("featured");
    // Same mapping as toJournalEntry, minus the goal and task ids.
    return new JournalEntry(firebaseJournalEntry.getId(), new DateTime(firebaseJournalEntry.getLoggedAt()), firebaseJournalEntry.getAttachments().getNotes(), firebaseImageMetadata == null ? null : this.imageMetadataMapper.toImageData(firebaseImageMetadata));
  }
}
