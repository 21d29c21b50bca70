/*
 * Binds the journal screen: an app bar, a nested toolbar binding, two column containers, four
 * numbered text views, a JournalView and a header image. inflate attaches the layout to a caller's
 * parent and binds that parent, so the parent becomes the binding's root. bind resolves eleven ids
 * in declaration order and wraps toolbar_layout in an ImageViewBinding. It throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewbinding2.ImageViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torrono.journal.refactor.JournalView;
import app.R;

public final class JournalScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding built from the subtree under toolbar_layout; HomeScreenBinding2 uses the same
   * id and nested type, so both screens expect that toolbar subtree to have the same shape.
   */
  @NonNull
  public final ImageViewBinding toolbarLayout;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * text1 to text4 map one to one to the ids text_1 through text_4.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final JournalView journalView;

  /**
   * Named iconImage but looked up under header_image, the same id HomeScreenBinding2 binds as
   * headerImage.
   */
  @NonNull
  public final ImageView iconImage;

  private JournalScreenBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageViewBinding toolbarLayout, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull JournalView journalView,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.journalView = journalView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Parent serves as the root of inflation, so the inflated views become its children and the
    // bind call below finds them by searching parent.
    inflater.inflate(2131558838, parent);
    return JournalScreenBinding.bind(parent);
  }

  @NonNull
  public static JournalScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup stores that id and jumps to the error path, so of several absent
    // views only the first in this order is named; for example, text_2 is reported ahead of
    // journal_view.
    missingId: {
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        id = R.id.app_bar;
        break missingId;
      }

      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        id = R.id.toolbar_layout;
        break missingId;
      }
      // ImageViewBinding.bind runs before left_column is checked, so an exception it raises
      // surfaces ahead of any missing-column report.
      ImageViewBinding binding_toolbarLayout = ImageViewBinding.bind(toolbarLayout);

      LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.left_column);
      if (leftColumn == null) {
        id = R.id.left_column;
        break missingId;
      }

      LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.right_column);
      if (rightColumn == null) {
        id = R.id.right_column;
        break missingId;
      }

      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_1);
      if (text1 == null) {
        id = R.id.text_1;
        break missingId;
      }

      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_2);
      if (text2 == null) {
        id = R.id.text_2;
        break missingId;
      }

      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_3);
      if (text3 == null) {
        id = R.id.text_3;
        break missingId;
      }

      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_4);
      if (text4 == null) {
        id = R.id.text_4;
        break missingId;
      }

      JournalView journalView = (JournalView) ViewBindings.findChildViewById(rootView, R.id.journal_view);
      if (journalView == null) {
        id = R.id.journal_view;
        break missingId;
      }

      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.header_image);
      if (iconImage == null) {
        id = R.id.header_image;
        break missingId;
      }

      return new JournalScreenBinding((View) rootView, appBar, binding_toolbarLayout, leftColumn,
          rightColumn, text1, text2, text3, text4, journalView, iconImage);
    }
    // The message joins a fixed prefix with the fully qualified resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
