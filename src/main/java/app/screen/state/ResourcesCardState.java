/*
 * Immutable value describing one resource card: an id, title and type text, an optional image URL
 * and a locked flag. Equality, hashing and the text form cover all five fields, so two cards built
 * from the same values compare equal and hash alike.
 */
package app.screen.state;

import app.common.TextOrResId;

import nz.Intrinsics;

public final class ResourcesCardState {
    private final Object cardId;
    private final TextOrResId cardTitle;
    private final TextOrResId cardType;
    private final String imageUrl;
    private final boolean locked;

  /**
   * id, title and type are passed to Intrinsics.g with their parameter names; imageUrl is not, and
   * it is the one field hashCode allows to be null.
   */
  public ResourcesCardState(Object id, TextOrResId title, TextOrResId type, String imageUrl, boolean locked) {
    Intrinsics.g(id, "id");
    Intrinsics.g(title, "title");
    Intrinsics.g(type, "type");
    this.cardId = id;
    this.cardTitle = title;
    this.cardType = type;
    this.imageUrl = imageUrl;
    this.locked = locked;
  }

  public final Object getId() {
    return this.cardId;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public TextOrResId getTitle() {
    return this.cardTitle;
  }

  public final TextOrResId getType() {
    return this.cardType;
  }

  public boolean isLocked() {
    return this.locked;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ResourcesCardState)) {
      return false;
    } else {
      ResourcesCardState state = (ResourcesCardState)other;
      if (!Intrinsics.b(this.cardId, state.cardId)) {
        return false;
      } else if (!Intrinsics.b(this.cardTitle, state.cardTitle)) {
        return false;
      } else if (!Intrinsics.b(this.cardType, state.cardType)) {
        return false;
      } else if (!Intrinsics.b(this.imageUrl, state.imageUrl)) {
        return false;
      } else {
        return this.locked == state.locked;
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the field hashes in declaration order with multiplier 31, and a null imageUrl counts
    // as 0. For example, hashes 1, 2, 3 with a null URL and locked false (Boolean.hashCode gives
    // 1237) give ((1*31+2)*31+3)*31+0 = 31806, then 31806*31+1237 = 987223.
    int result = this.cardId.hashCode();
    int titleHash = this.cardTitle.hashCode();
    int typeHash = this.cardType.hashCode();
    String url = this.imageUrl;
    int partHash;
    if (url == null) {
      partHash = 0;
    } else {
      partHash = url.hashCode();
    }

    result = ((result * 31 + titleHash) * 31 + typeHash) * 31 + partHash;
    partHash = Boolean.hashCode(this.locked);
    return result * 31 + partHash;
  }

  @Override
  public String toString() {
    return "ResourcesCardState(id=" + this.cardId + ", title=" + this.cardTitle + ", type=" + this.cardType + ", imageUrl=" + this.imageUrl + ", isLocked=" + this.locked + ")";
  }
}
