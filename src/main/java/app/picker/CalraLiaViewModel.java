/*
 * Immutable snapshot the presenter builds for each emission: mood, notes, the tag selection map
 * and the time. Mood and notes may be null, and value equality lets two snapshots with the same
 * content compare equal.
 */
package app.picker;

import java.util.Map;

import app.keys.MoodScore;

import nz.p_2;

import org.joda.time.DateTime;

public final class CalraLiaViewModel {
   private final MoodScore mood;
   private final String notes;
   private final Map tags;
   private final DateTime loggedAt;

   public CalraLiaViewModel(MoodScore mood, String notes, Map tags, DateTime loggedAt) {
      super();
      p_2.g(tags, "tags");
      p_2.g(loggedAt, "loggedAt");
      this.mood = mood;
      this.notes = notes;
      this.tags = tags;
      this.loggedAt = loggedAt;
   }

   public final MoodScore getMood() {
      return this.mood;
   }

   public final String getNotes() {
      return this.notes;
   }

   public final Map getTags() {
      return this.tags;
   }

   public final DateTime getLoggedAt() {
      return this.loggedAt;
   }

   @Override
   public String toString() {
      return "CalraLiaViewModel(mood=" + this.mood + ", notes=" + this.notes + ", tags=" + this.tags + ", loggedAt=" + this.loggedAt + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in the order mood, notes, tags, loggedAt as ((m × 31 + n) × 31 + t) × 31
      // + d, with a null mood or notes counting as 0.
      MoodScore currentMood = this.mood;
      int result = (currentMood == null ? 0 : currentMood.hashCode()) * 31;
      String currentNotes = this.notes;
      return ((result + (currentNotes == null ? 0 : currentNotes.hashCode())) * 31 + this.tags.hashCode()) * 31 + this.loggedAt.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof CalraLiaViewModel)) {
            return false;
         }

         CalraLiaViewModel that = (CalraLiaViewModel)other;
         // mood is compared by reference, so two distinct MoodScore objects make the view models
         // unequal even if those objects would compare equal.
         if (this.mood != that.mood) {
            return false;
         }

         if (!p_2.b(this.notes, that.notes)) {
            return false;
         }

         if (!p_2.b(this.tags, that.tags)) {
            return false;
         }

         if (!p_2.b(this.loggedAt, that.loggedAt)) {
            return false;
         }
      }

      return true;
   }
}
