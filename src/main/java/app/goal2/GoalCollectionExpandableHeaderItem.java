/*
 * A Groupie list row that shows a goal section's header and runs an optional action when tapped.
 * bindItem writes the title into a TitleTextBinding. Expanded headers show the title alone, and
 * collapsed ones add the goal count in parentheses. The item id comes from the section id's hash,
 * but equals and hashCode compare all four values. So a new item for the same section, with a
 * different count or expanded state, keeps the old id yet is not equal to the old item.
 */
package app.goal2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torrono.goal.R;

import app.common.ResourceTextKt;
import app.common.TextOrResId;

import app.viewbinding.TitleTextBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.viewbinding.BindableItem;

public final class GoalCollectionExpandableHeaderItem extends BindableItem {
  private final int goalCount;
  private final boolean isExpanded;
  private Function0 onClickAction;
  private final Object sectionId;
  private final TextOrResId title;

  public GoalCollectionExpandableHeaderItem(Object sectionId, TextOrResId title, int goalCount, boolean isExpanded) {
    // The Groupie item id is the section id's hash, so a section keeps the same id however its
    // title, count or expanded state changes.
    super(sectionId.hashCode());
    Intrinsics.checkNotNullParameter(sectionId, "sectionId");
    Intrinsics.checkNotNullParameter(title, "title");
    this.sectionId = sectionId;
    this.title = title;
    this.goalCount = goalCount;
    this.isExpanded = isExpanded;
  }

  /**
   * Called from the row's click listener. The action is read when the tap happens, not at bind
   * time, and a null action makes the tap do nothing.
   */
  private static final void bindItem$lambda$0(GoalCollectionExpandableHeaderItem goalCollectionExpandableHeaderItem, View view) {
    Function0 function0 = goalCollectionExpandableHeaderItem.onClickAction;
    if (function0 != null) {
      function0.invoke();
    }
  }

  public void bindItem(TitleTextBinding binding, int position) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    if (this.isExpanded) {
      TextView titleText = binding.title;
      Intrinsics.checkNotNullExpressionValue(titleText, "titleText");
      ResourceTextKt.setText(titleText, this.title);
    } else {
      Context context = binding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // When collapsed, the title is resolved to a plain string so the count can be added. For
      // example, a title "Done" with goalCount 3 shows "Done (3)".
      binding.title.setText(ResourceTextKt.resolveString(context, this.title) + " (" + this.goalCount + ")");
    }

    // A new listener is set on every bind, which replaces any listener a recycled root view kept
    // from the item it showed before.
    binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        GoalCollectionExpandableHeaderItem.bindItem$lambda$0(GoalCollectionExpandableHeaderItem.this, view);
      }
    });
  }

  @Override
  protected TitleTextBinding initializeViewBinding(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    TitleTextBinding titleTextBindingBind = TitleTextBinding.bind(view);
    Intrinsics.checkNotNullExpressionValue(titleTextBindingBind, "bind(...)");
    return titleTextBindingBind;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GoalCollectionExpandableHeaderItem)) {
      return false;
    }
    GoalCollectionExpandableHeaderItem goalCollectionExpandableHeaderItem = (GoalCollectionExpandableHeaderItem) other;
    if (!Intrinsics.areEqual(this.sectionId, goalCollectionExpandableHeaderItem.sectionId)) {
      return false;
    }
    return Intrinsics.areEqual(this.title, goalCollectionExpandableHeaderItem.title) && this.goalCount == goalCollectionExpandableHeaderItem.goalCount && this.isExpanded == goalCollectionExpandableHeaderItem.isExpanded;
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares, using the usual multiplier 31, so equal
    // items always get equal hashes.
    return (((((this.sectionId.hashCode() * 31) + this.title.hashCode()) * 31) + this.goalCount) * 31) + Boolean.hashCode(this.isExpanded);
  }

  @Override
  public int getLayout() {
    return R.layout.item_goal_section_header;
  }

  public String toString() {
    return "GoalCollectionExpandableHeaderItem(sectionId=" + this.sectionId + ", title=" + this.title + ", goalCount=" + this.goalCount + ", isExpanded=" + this.isExpanded + ")";
  }

  /**
   * Untyped bind entry point. The cast holds because initializeViewBinding creates a
   * TitleTextBinding for this item's view.
   */
  @Override
  public void bind(ViewBinding viewBinding, int position) {
    bindItem((TitleTextBinding) viewBinding, position);
  }
}
