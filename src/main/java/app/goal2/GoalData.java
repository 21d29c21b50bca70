/*
 * An immutable value for one goal: its id, title, start time, image URL and a completion flag.
 * equals and hashCode cover all five fields, so two instances are equal only when every field
 * matches. GoalCardView reads the title, start time and image URL, and the GoalFiltersKt functions
 * split lists by the completion flag.
 */
package app.goal2;

import internal.Intrinsics;

import org.joda.time.DateTime;

public final class GoalData {
  private final String id;
  private final String imageUrl;
  private final boolean isCompleted;
  private final DateTime startedAt;
  private final String title;

  public GoalData(String id, String title, DateTime startedAt, String imageUrl, boolean isCompleted) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(startedAt, "startedAt");
    Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
    this.id = id;
    this.title = title;
    this.startedAt = startedAt;
    this.imageUrl = imageUrl;
    this.isCompleted = isCompleted;
  }

  public final String getId() {
    return this.id;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final DateTime getStartedAt() {
    return this.startedAt;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isCompleted() {
    return this.isCompleted;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GoalData)) {
      return false;
    }
    GoalData goalData = (GoalData) other;
    if (!Intrinsics.areEqual(this.id, goalData.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, goalData.title)) {
      return false;
    }
    // Joda-Time DateTime equality compares the chronology, time zone included, as well as the
    // instant. So the same moment held in two zones makes the goals unequal.
    if (!Intrinsics.areEqual(this.startedAt, goalData.startedAt)) {
      return false;
    }
    return Intrinsics.areEqual(this.imageUrl, goalData.imageUrl) && this.isCompleted == goalData.isCompleted;
  }

  @Override
  public int hashCode() {
    return (((((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.startedAt.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Boolean.hashCode(this.isCompleted);
  }

  /**
   * Builds the string from all five fields in constructor order, like the equals comparison above.
   */
  public String toString() {
    return "GoalData(id=" + this.id + ", title=" + this.title + ", startedAt=" + this.startedAt + ", imageUrl=" + this.imageUrl + ", isCompleted=" + this.isCompleted + ")";
  }
}
