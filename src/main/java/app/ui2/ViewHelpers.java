/*
 * Offers two static helpers for view setup. checkValue rejects a setting that has neither a
 * literal value nor a resource id, and findContainer walks up the view tree from a view to a
 * parent container.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewHelpers {
  public static final void checkValue(String name, Object valueIfLiteral, Integer resIdIfLiteral) {
    validateResource(name, valueIfLiteral, resIdIfLiteral);
  }

  public static final ViewGroup findContainer(View view) {
    return findContentContainer(view);
  }

  /**
   * Throws only when both are null; either one alone passes. The message starts with the given
   * name.
   */
  private static final void validateResource(String msg, Object valueIfLiteral, Integer resIdIfLiteral) {
    if (resIdIfLiteral == null && valueIfLiteral == null) {
      throw new IllegalArgumentException(msg + ": You must specify a resource ID or literal value");
    }
  }

  // Walks up the hierarchy to a CoordinatorLayout or the content frame, else the outermost FrameLayout seen
  private static final ViewGroup findContentContainer(View v) {
    // Replaced at each FrameLayout passed on the way up, so it ends as the outermost one seen.
    ViewGroup fallback = null;

    while (true) {
      // The inner loop ends only when v is null, which the assignment below rules out, so control
      // stays in it and the returns are the only ways out.
      do {
        if (v instanceof CoordinatorLayout) {
          return (ViewGroup) v;
        }

        if (v instanceof FrameLayout) {
          // android.R.id.content
          if (((FrameLayout) v).getId() == 16908290) {
            return (ViewGroup) v;
          }

          fallback = (ViewGroup) v;
        }

        // A null starting view returns the fallback, which is still null.
        if (v == null) {
          return fallback;
        }

        ViewParent p = v.getParent();
        View parentView = p instanceof View ? (View) p : null;
        // Reaching a parent that is not a View ends the walk with the fallback.
        if (parentView == null) {
          return fallback;
        }

        v = parentView;
      } while (v == null);
    }
  }
}
