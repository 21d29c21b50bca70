/*
 * An immutable value for one section of goals: an id, a title, its goals, and flags for whether
 * the title is shown and whether the section is expanded. copy builds a new section from all five
 * values. copyDefaults lets a caller change only some of them and takes the rest from an existing
 * section. equals and hashCode cover all five fields, and the goals are compared as a list.
 */
package app.goal2;

import app.common.TextOrResId;

import java.util.List;

import internal.Intrinsics;

public final class GoalSection {
  private final List<GoalData> goals;
  private final Object id;
  private final boolean isExpanded;
  private final boolean isTitleVisible;
  private final TextOrResId title;

  public GoalSection(Object id, TextOrResId title, List<GoalData> goals, boolean isTitleVisible, boolean isExpanded) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(goals, "goals");
    this.id = id;
    this.title = title;
    this.goals = goals;
    this.isTitleVisible = isTitleVisible;
    this.isExpanded = isExpanded;
  }

  /**
   * Each bit of mask replaces one argument with the existing section's value: 1 id, 2 title, 4
   * goals, 8 isTitleVisible, 16 isExpanded. For example, mask 15 keeps the id, title, goals and
   * title visibility, so only the passed isExpanded changes. The last parameter is never read.
   */
  public static GoalSection copyDefaults(GoalSection goalSection, Object id, TextOrResId title, List goals, boolean isTitleVisible, boolean isExpanded, int mask, Object ignored) {
    if ((mask & 1) != 0) {
      id = goalSection.id;
    }
    if ((mask & 2) != 0) {
      title = goalSection.title;
    }
    if ((mask & 4) != 0) {
      goals = goalSection.goals;
    }
    if ((mask & 8) != 0) {
      isTitleVisible = goalSection.isTitleVisible;
    }
    if ((mask & 16) != 0) {
      isExpanded = goalSection.isExpanded;
    }
    return goalSection.copy(id, title, goals, isTitleVisible, isExpanded);
  }

  public final GoalSection copy(Object id, TextOrResId title, List<GoalData> goals, boolean isTitleVisible, boolean isExpanded) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(goals, "goals");
    // The goals list reference is passed on, not copied, so the old and new sections share the
    // same list.
    return new GoalSection(id, title, goals, isTitleVisible, isExpanded);
  }

  public final List<GoalData> getGoals() {
    return this.goals;
  }

  public final Object getId() {
    return this.id;
  }

  public final TextOrResId getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GoalSection)) {
      return false;
    }
    GoalSection goalSection = (GoalSection) other;
    if (!Intrinsics.areEqual(this.id, goalSection.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, goalSection.title)) {
      return false;
    }
    // List equality compares goals one by one in order, so the same goals in a different order
    // make two sections unequal.
    if (!Intrinsics.areEqual(this.goals, goalSection.goals)) {
      return false;
    }
    return this.isTitleVisible == goalSection.isTitleVisible && this.isExpanded == goalSection.isExpanded;
  }

  public final boolean isExpanded() {
    return this.isExpanded;
  }

  public final boolean isTitleVisible() {
    return this.isTitleVisible;
  }

  @Override
  public int hashCode() {
    // Combines all five fields with the multiplier 31, matching equals, so equal sections get
    // equal hashes.
    return (((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.goals.hashCode()) * 31) + Boolean.hashCode(this.isTitleVisible)) * 31) + Boolean.hashCode(this.isExpanded);
  }

  public String toString() {
    return "GoalSection(id=" + this.id + ", title=" + this.title + ", goals=" + this.goals + ", isTitleVisible=" + this.isTitleVisible + ", isExpanded=" + this.isExpanded + ")";
  }
}
