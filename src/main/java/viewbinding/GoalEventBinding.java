/*
 * A binding for a ConstraintLayout root holding a JournalGoalItemView card, an icon, a title, a
 * subtitle and left and right timestamps. bind finds each child by id in a fixed order and builds
 * the binding only when all are present; otherwise it throws NullPointerException naming the first
 * id that is missing. The icon is wrapped in an ImageViewBinding instead of being stored as a
 * plain view.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import com.torrono.journal.items.goal.JournalGoalItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GoalEventBinding implements ViewBinding {
  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageViewBinding eventIconBinding;
  @NonNull
  public final TextView eventSubtitleView;
  @NonNull
  public final TextView eventTitleView;
  @NonNull
  public final JournalGoalItemView goalItemView;
  @NonNull
  public final TextView leftTimestampView;
  @NonNull
  public final TextView rightTimestampView;

  private GoalEventBinding(@NonNull ConstraintLayout rootView, @NonNull JournalGoalItemView goalItemView, @NonNull ConstraintLayout containerLayout, @NonNull ImageViewBinding eventIconBinding, @NonNull TextView eventSubtitleView, @NonNull TextView eventTitleView, @NonNull TextView leftTimestampView, @NonNull TextView rightTimestampView) {
    this.rootView = rootView;
    this.goalItemView = goalItemView;
    this.containerLayout = containerLayout;
    this.eventIconBinding = eventIconBinding;
    this.eventSubtitleView = eventSubtitleView;
    this.eventTitleView = eventTitleView;
    this.leftTimestampView = leftTimestampView;
    this.rightTimestampView = rightTimestampView;
  }

  @NonNull
  public static GoalEventBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the exception after the nested checks reports the id
    // whose lookup returned null.
    int id = R.id.card;
    JournalGoalItemView goalItemView = (JournalGoalItemView) ViewBindings.findChildViewById(rootView, id);
    if (goalItemView != null) {
      // The root is cast right after the card is found, so a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.eventIcon;
      View eventIconView = ViewBindings.findChildViewById(rootView, id);
      if (eventIconView != null) {
        // ImageViewBinding.bind casts the found view, so the eventIcon child must be an ImageView.
        ImageViewBinding eventIconBinding = ImageViewBinding.bind(eventIconView);
        id = R.id.eventSubtitle;
        TextView eventSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (eventSubtitleView != null) {
          id = R.id.eventTitle;
          TextView eventTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (eventTitleView != null) {
            id = R.id.leftTimestampView;
            TextView leftTimestampView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftTimestampView != null) {
              id = R.id.rightTimestampView;
              TextView rightTimestampView = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (rightTimestampView != null) {
                // Arguments follow the constructor's order: root, card, container, icon, subtitle,
                // title, left timestamp, right timestamp.
                return new GoalEventBinding(constraintLayout, goalItemView, constraintLayout, eventIconBinding, eventSubtitleView, eventTitleView, leftTimestampView, rightTimestampView);
              }
            }
          }
        }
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
