/*
 * Immutable value holding an onboarding dialog's title and its slide pages, with equality, hashing
 * and text form all based on both fields.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnboardingDialogModel {
   @NotNull
   private final String title;
   @NotNull
   private final List pages;

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @NotNull
   public final List<com.torrono.design.OnboardingSlide> getPages() {
      return this.pages;
   }

   public OnboardingDialogModel(@NotNull String title, @NotNull List pages) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(pages, "pages");
      this.title = title;
      this.pages = pages;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OnboardingDialogModel)) {
         return false;
      }
      OnboardingDialogModel model = (OnboardingDialogModel)other;
      if (!Intrinsics.areEqual(this.title, model.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.pages, model.pages)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes. For example, a title hash of 1 and a pages hash of 2 give 1
      // * 31 + 2 = 33. Equal models therefore hash equal, and neither field can be null because
      // the constructor checks both.
      return this.title.hashCode() * 31 + this.pages.hashCode();
   }

   @Override
   public String toString() {
      return "OnboardingDialogModel(title=" + this.title + ", pages=" + this.pages + ")";
   }
}
