/*
 * Binds a form row built from a header view, a LinearLayout, a Space, a MultiCheckButton and four
 * text views. bind looks up these eight children in a fixed order and returns the binding only
 * when all are present. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. The root is never cast, so any View type is accepted as long as the
 * children exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.multicheck.MultiCheckButton;

public final class FormItemBinding implements ViewBinding {
  /**
   * Declared as a plain View because bind passes rootView through uncast.
   */
  @NonNull private final View rootView;

  @NonNull public final View headerView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final Space spacer;

  @NonNull public final MultiCheckButton checkButton;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView detailText;

  @NonNull public final TextView captionText;

  private FormItemBinding(@NonNull View rootView, @NonNull View headerView,
      @NonNull LinearLayout contentLayout, @NonNull Space spacer,
      @NonNull MultiCheckButton checkButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.checkButton = checkButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headerView is looked up as a plain View, so a view of any type with this id satisfies the
      // check.
      id = 2131362071;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = 2131362431;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362977;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = 2131362998;
      MultiCheckButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = 2131362999;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookup order is not sorted by id: this id is smaller than the one tried before it. It
      // is the order, not the id value, that decides which missing view the exception names.
      id = 2131362982;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363000;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363044;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      return new FormItemBinding(rootView, headerView, contentLayout, spacer, checkButton, titleText,
          subtitleText, detailText, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
