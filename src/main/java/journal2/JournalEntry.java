/*
 * Immutable value holding a journal entry's id, log time, optional notes and optional image data,
 * with equality, hashing and text built from all four fields. The id and log time are checked
 * non-null at construction; notes and image data may be null, and both image getters derive their
 * answers from the image data's serving URL.
 */
package journal2;

import app.common.ImageData;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class JournalEntry {
   private final String journalEntryId;
   private final DateTime loggedAt;
   private final String notes;
   private final ImageData imageData;

   public JournalEntry(String id, DateTime loggedAt, String notes, ImageData imageData) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(loggedAt, "loggedAt");
      this.journalEntryId = id;
      this.loggedAt = loggedAt;
      this.notes = notes;
      this.imageData = imageData;
   }

   public final String getJournalEntryId() {
      return this.journalEntryId;
   }

   /**
    * Returns the image data's serving URL, or null when there is no image data at all; a null
    * result does not tell those two cases apart.
    */
   public final String getImagePath() {
      String imagePath;
      if (this.imageData != null) {
         imagePath = this.imageData.getServingUrl();
      } else {
         imagePath = null;
      }

      return imagePath;
   }

   public final DateTime getLoggedAt() {
      return this.loggedAt;
   }

   public final String getNotes() {
      return this.notes;
   }

   /**
    * True only when image data exists but its serving URL is null: no image data gives false, and
    * image data with a URL also gives false.
    */
   public final boolean hasNoImage() {
      boolean noImage;
      if (this.imageData != null && this.imageData.getServingUrl() == null) {
         noImage = true;
      } else {
         noImage = false;
      }

      return noImage;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof JournalEntry)) {
            return false;
         }

         JournalEntry entry = (JournalEntry)other;
         if (!Intrinsics.areEqual(this.journalEntryId, entry.journalEntryId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.loggedAt, entry.loggedAt)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.notes, entry.notes)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.imageData, entry.imageData)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // id and loggedAt need no null check because the constructor rejects null for both, while a
      // null notes or imageData adds 0. For example, hashes 1 and 2 with null notes and image give
      // 31 * (31 * (31 * 1 + 2) + 0) + 0 = 31713.
      int idHash = this.journalEntryId.hashCode();
      int loggedAtHash = this.loggedAt.hashCode();
      String notes = this.notes;
      int imageDataHash = 0;
      int notesHash;
      if (notes == null) {
         notesHash = 0;
      } else {
         notesHash = notes.hashCode();
      }

      int result = 31 * (31 * (31 * idHash + loggedAtHash) + notesHash);
      ImageData imageData = this.imageData;
      if (imageData != null) {
         imageDataHash = imageData.hashCode();
      }

      return result + imageDataHash;
   }

   @Override
   public String toString() {
      String id = this.journalEntryId;
      DateTime loggedAt = this.loggedAt;
      String notes = this.notes;
      ImageData imageData = this.imageData;
      return "JournalEntry(id=" + id + ", loggedAt=" + loggedAt + ", notes=" + notes + ", imageData=" + imageData + ")";
   }
}
