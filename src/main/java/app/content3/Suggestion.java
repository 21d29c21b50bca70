/*
 * Immutable pairing of a display title with one content item, compared by value across both
 * fields. Both fields are set once in the constructor and only read afterwards.
 */
package app.content3;

import app.common.TextOrResId;

import nz.Intrinsics;

public final class Suggestion {
    private final TextOrResId title;
    private final ContentItem content;

    public Suggestion(TextOrResId title, ContentItem content) {
        Intrinsics.g(title, "title");
        Intrinsics.g(content, "content");
        this.title = title;
        this.content = content;
    }

    public final ContentItem getContent() {
        return this.content;
    }

    public final TextOrResId getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Suggestion)) {
            return false;
        }
        Suggestion that = (Suggestion) other;
        if (!Intrinsics.b(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.b(this.content, that.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two field hashes combine as title * 31 + content; for example, a title hash of 2 and
        // a content hash of 5 give 67.
        int result = this.title.hashCode() * 31;
        return result + this.content.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as Suggestion(title=T, content=C), using each field's own toString.
        StringBuilder builder = new StringBuilder("Suggestion(title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(')');
        return builder.toString();
    }
}
