/*
 * Immutable pairing of a content id and a note with the card it highlights. Equality and hashing
 * cover all three values, and the nested card's own equals and hashCode take part in them.
 */
package app.screen.state;

import app.common.TextOrResId;

import nz.Intrinsics;

public final class ResourcesHighlightedContentState {
    private final Object contentId;
    private final TextOrResId note;
    private final ResourcesCardState card;

  /**
   * All three arguments are passed to Intrinsics.g, and hashCode calls hashCode on each field
   * directly without a null branch.
   */
  public ResourcesHighlightedContentState(Object id, TextOrResId note, ResourcesCardState card) {
    Intrinsics.g(id, "id");
    Intrinsics.g(note, "note");
    Intrinsics.g(card, "card");
    this.contentId = id;
    this.note = note;
    this.card = card;
  }

  public final ResourcesCardState getCard() {
    return this.card;
  }

  public final Object getContentId() {
    return this.contentId;
  }

  public final TextOrResId getNote() {
    return this.note;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ResourcesHighlightedContentState)) {
      return false;
    } else {
      ResourcesHighlightedContentState state = (ResourcesHighlightedContentState)other;
      if (!Intrinsics.b(this.contentId, state.contentId)) {
        return false;
      } else if (!Intrinsics.b(this.note, state.note)) {
        return false;
      } else {
        return Intrinsics.b(this.card, state.card);
      }
    }
  }

  @Override
  public int hashCode() {
    int idHash = this.contentId.hashCode();
    int noteHash = this.note.hashCode();
    // Combines the three field hashes with multiplier 31, so with id hash 1, note hash 2 and card
    // hash 3 the result is (1*31+2)*31+3 = 1026.
    return (idHash * 31 + noteHash) * 31 + this.card.hashCode();
  }

  @Override
  public String toString() {
    return "ResourcesHighlightedContentState(id=" + this.contentId + ", note=" + this.note + ", card=" + this.card + ")";
  }
}
