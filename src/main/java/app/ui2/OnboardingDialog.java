/*
 * Onboarding modal built on DialogOverlay. Its constructor inflates the onboarding layout into the
 * overlay's card and keeps the content view found there. Model binding and the page-swipe callback
 * are both passed straight through to that view, and the class holds no other state.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.torrono.design.OnboardingContentDialogView;
import com.torrono.design.R;
import com.torrono.design.R$id;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingDialog extends DialogOverlay {
   private final OnboardingContentDialogView contentView;

   @Nullable
   public final Function1 getOnSwipeToPage() {
      return this.contentView.getOnSwipeToPage();
   }

   public final void setOnSwipeToPage(@Nullable Function1 onSwipeToPage) {
      this.contentView.setOnSwipeToPage(onSwipeToPage);
   }

   public final void bindModel(@NotNull OnboardingDialogModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.contentView.bind(model);
   }

   public OnboardingDialog(@NotNull Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      // This must run before the lookup below, since dialogContent is found only after this
      // inflation.
      this.inflateContent(R.layout.view_onboarding_dialog);
      View content = this.findViewById(R$id.dialogContent);
      Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
      this.contentView = (OnboardingContentDialogView)content;
   }
}
