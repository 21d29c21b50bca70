/*
 * Binds an empty-state block made of a ConstraintLayout root, a Lottie animation view and two text
 * views. bind finds the three children by id in that order and throws a NullPointerException
 * naming the first one missing. ResourcesScreenBinding calls this bind on one of its children to
 * build its nested empty-state binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Only the failure path reads id after the labeled block, so id must be assigned before each
    // lookup for the error to name the right view.
    int id;
    missingId: {
      id = 2131362853;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362854;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362856;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new EmptyStateBinding((ConstraintLayout) rootView, animationView, titleText,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
