/*
 * Value object carrying the onboarding outcome: belroDorRatings as a map and the focus categories
 * as a set, with equality, hashing and text form built from both fields.
 */
package onboarding.flow;

import java.util.Map;
import java.util.Set;

public final class OnboardingResult {
   private final Map belroDorRatings;
   private final Set focusCategories;

   public OnboardingResult(Map belroDorRatings, Set focusCategories) {
      nz.p_2.g(belroDorRatings, "belroDorRatings");
      nz.p_2.g(focusCategories, "focusCategories");
      this.belroDorRatings = belroDorRatings;
      this.focusCategories = focusCategories;
   }

   public final Set getFocusCategories() {
      return this.focusCategories;
   }

   public final Map getBelroDorRatings() {
      return this.belroDorRatings;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnboardingResult)) {
         return false;
      } else {
         OnboardingResult result = (OnboardingResult)other;
         // Ratings are compared first; categories are checked only when ratings match.
         if (!nz.p_2.b(this.belroDorRatings, result.belroDorRatings)) {
            return false;
         } else {
            return nz.p_2.b(this.focusCategories, result.focusCategories);
         }
      }
   }

   @Override
   public int hashCode() {
      // Ratings hash times 31 plus categories hash, with int overflow wrapping; hashes 2 and 5
      // give 67.
      return this.belroDorRatings.hashCode() * 31 + this.focusCategories.hashCode();
   }

   @Override
   public String toString() {
      Map ratings = this.belroDorRatings;
      Set categories = this.focusCategories;
      return "OnboardingResult(belroDorRatings=" + ratings + ", focusCategories=" + categories + ")";
   }
}
