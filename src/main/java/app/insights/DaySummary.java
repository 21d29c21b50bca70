/*
 * Immutable value pairing a LocalDate with a summary list and a Journal, with equality, hashing
 * and toString over all three fields.
 */
package app.insights;

import java.util.List;

import app.timeline.Journal;

import nz.p_2;

import org.joda.time.LocalDate;

public final class DaySummary {
   private final LocalDate date;
   private final List summary;
   private final Journal journal;

   public final LocalDate getDate() {
      return this.date;
   }

   public final Journal getJournal() {
      return this.journal;
   }

   /**
    * Returns the list reference passed to the constructor, so changes made through it alter this
    * object's equals and hashCode results.
    */
   public final List getSummary() {
      return this.summary;
   }

   public DaySummary(LocalDate date, List summary, Journal journal) {
      p_2.g(date, "date");
      p_2.g(summary, "summary");
      p_2.g(journal, "journal");
      this.date = date;
      this.summary = summary;
      this.journal = journal;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DaySummary)) {
         return false;
      } else {
         DaySummary other = (DaySummary)o;
         if (!p_2.b(this.date, other.date)) {
            return false;
         } else if (!p_2.b(this.summary, other.summary)) {
            return false;
         } else {
            return p_2.b(this.journal, other.journal);
         }
      }
   }

   @Override
   public int hashCode() {
      // All three fields are dereferenced without a null branch, so the result relies on each
      // being non-null; the fold works out to 31 × (31 × date hash + summary hash) + journal hash.
      int result = this.date.hashCode();
      result = 31 * result + this.summary.hashCode();
      result = 31 * result + this.journal.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "DaySummary(date=" + this.date + ", summary=" + this.summary + ", journal=" + this.journal + ')';
   }
}
