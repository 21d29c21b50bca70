/*
 * A binding for a ConstraintLayout header with title and subtitle text children. bind casts the
 * root, then finds the subtitle and the title by id, and throws NullPointerException naming the
 * first id that is missing. headerLayout is the root itself.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JournalHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final TextView headerSubtitleView;
  @NonNull
  public final TextView headerTitleView;
  @NonNull
  private final ConstraintLayout rootView;

  private JournalHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull TextView headerSubtitleView, @NonNull TextView headerTitleView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerSubtitleView = headerSubtitleView;
    this.headerTitleView = headerTitleView;
  }

  @NonNull
  public static JournalHeaderBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a wrong root type fails with ClassCastException even
    // when children are also missing.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // id is updated before each lookup, so the exception below names the subtitle id or the title
    // id, whichever failed first.
    int id = R.id.journalHeaderSubtitle;
    TextView headerSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (headerSubtitleView != null) {
      id = R.id.journalHeaderTitle;
      TextView headerTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView != null) {
        // headerLayout and rootView receive the same cast root.
        return new JournalHeaderBinding(constraintLayout, constraintLayout, headerSubtitleView, headerTitleView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
