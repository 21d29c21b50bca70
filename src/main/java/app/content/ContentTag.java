/*
 * Immutable pair of a tag id and a tag title with value equality. Neither field can be null
 * because the constructor checks both.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTag {
    private final String tagId;
    private final String tagTitle;

    public ContentTag(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.tagId = id;
        this.tagTitle = title;
    }

    public final String getTagId() {
        return this.tagId;
    }

    public final String getTagTitle() {
        return this.tagTitle;
    }

    @Override
    public boolean equals(Object other) {
        // Two tags are equal only when both id and title match. Tags with the same id but
        // different titles are not equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentTag)) {
            return false;
        }
        ContentTag contentTag = (ContentTag) other;
        if (!Intrinsics.areEqual(this.tagId, contentTag.tagId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagTitle, contentTag.tagTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash combines both fields, so equal tags always give equal hashes. For example, it
        // is id.hashCode() * 31 + title.hashCode().
        return (this.tagId.hashCode() * 31) + this.tagTitle.hashCode();
    }

    @Override
    public String toString() {
        // The output uses the labels id and title, not the field names.
        return "ContentTag(id=" + this.tagId + ", title=" + this.tagTitle + ")";
    }
}
