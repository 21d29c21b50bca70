/*
 * Value holder for one mood button's unselected icon resource, selected icon resource and tint
 * colour; equality and hashing use all three values.
 */
package app.picker;

public final class MoodButtonData {
   private final int unselectedIconResourceId;
   private final int selectedIconRespurceId;
   /**
    * Has no getter; it only takes part in equals, hashCode and toString.
    */
   private final int tintColor;

   public MoodButtonData(int unselectedIconResourceId, int selectedIconRespurceId, int tintColor) {
      this.unselectedIconResourceId = unselectedIconResourceId;
      this.selectedIconRespurceId = selectedIconRespurceId;
      this.tintColor = tintColor;
   }

   public final int getSelectedIconRespurceId() {
      return this.selectedIconRespurceId;
   }

   public final int getUnselectedIconResourceId() {
      return this.unselectedIconResourceId;
   }

   @Override
   public String toString() {
      return "MoodButtonData(unselectedIconResourceId=" + this.unselectedIconResourceId + ", selectedIconRespurceId=" + this.selectedIconRespurceId + ", tintColor=" + this.tintColor + ")";
   }

   @Override
   public int hashCode() {
      // Example: icons 1 and 2 with tint 3 give (1 × 31 + 2) × 31 + 3 = 1026.
      return (this.unselectedIconResourceId * 31 + this.selectedIconRespurceId) * 31 + this.tintColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MoodButtonData)) {
            return false;
         }

         MoodButtonData that = (MoodButtonData)other;
         // Each field is compared as a plain int, so two instances are equal only when all three
         // values match.
         if (this.unselectedIconResourceId != that.unselectedIconResourceId) {
            return false;
         }

         if (this.selectedIconRespurceId != that.selectedIconRespurceId) {
            return false;
         }

         if (this.tintColor != that.tintColor) {
            return false;
         }
      }

      return true;
   }
}
