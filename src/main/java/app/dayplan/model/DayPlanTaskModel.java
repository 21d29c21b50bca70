/*
 * Immutable value object describing one task row of a day plan: an id, a title, an optional
 * subtitle and five flags. Every field is final and set once in the constructor. The equals,
 * hashCode and toString methods all cover the same eight fields, so two instances built from equal
 * arguments behave as the same value.
 */
package app.dayplan.model;

import nz.p_2;

public final class DayPlanTaskModel {
   private final String id;
   private final String title;
   private final String subtitle;
   private final boolean isChecked;
   private final boolean isDisabled;
   /**
    * isDisabled and isInteractable have no getter; outside the constructor they are read only by
    * equals, hashCode and toString.
    */
   private final boolean isInteractable;
   private final boolean hasNotes;
   private final boolean hasChecklist;

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final boolean getHasNotes() {
      return this.hasNotes;
   }

   public final boolean getHasChecklist() {
      return this.hasChecklist;
   }

   /**
    * id and title are handed to p_2.g before assignment; subtitle is stored as given and may be
    * null, which hashCode handles.
    */
   public DayPlanTaskModel(String id, String title, String subtitle, boolean isChecked, boolean isDisabled, boolean isInteractable, boolean hasNotes, boolean hasChecklist) {
      p_2.g(id, "id");
      p_2.g(title, "title");
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.isChecked = isChecked;
      this.isDisabled = isDisabled;
      this.isInteractable = isInteractable;
      this.hasNotes = hasNotes;
      this.hasChecklist = hasChecklist;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DayPlanTaskModel)) {
         return false;
      } else {
         DayPlanTaskModel other = (DayPlanTaskModel)o;
         if (!p_2.b(this.id, other.id)) {
            return false;
         } else if (!p_2.b(this.title, other.title)) {
            return false;
         } else if (!p_2.b(this.subtitle, other.subtitle)) {
            return false;
         } else if (this.isChecked != other.isChecked) {
            return false;
         } else if (this.isDisabled != other.isDisabled) {
            return false;
         } else if (this.isInteractable != other.isInteractable) {
            return false;
         } else if (this.hasNotes != other.hasNotes) {
            return false;
         } else {
            return this.hasChecklist == other.hasChecklist;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31. id and title are dereferenced
      // directly, so this throws NullPointerException if either is null. Each Boolean.hashCode
      // adds 1231 for true or 1237 for false, so flipping only isChecked from false to true shifts
      // the result by -6 times 31 to the fourth power, wrapping in int arithmetic.
      int result = this.id.hashCode();
      result = 31 * result + this.title.hashCode();
      result = 31 * result + (this.subtitle == null ? 0 : this.subtitle.hashCode());
      result = 31 * result + Boolean.hashCode(this.isChecked);
      result = 31 * result + Boolean.hashCode(this.isDisabled);
      result = 31 * result + Boolean.hashCode(this.isInteractable);
      result = 31 * result + Boolean.hashCode(this.hasNotes);
      result = 31 * result + Boolean.hashCode(this.hasChecklist);
      return result;
   }

   @Override
   public String toString() {
      return "DayPlanTaskModel(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", isChecked=" + this.isChecked + ", isDisabled=" + this.isDisabled + ", isInteractable=" + this.isInteractable + ", hasNotes=" + this.hasNotes + ", hasChecklist=" + this.hasChecklist + ')';
   }
}
