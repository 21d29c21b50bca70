/*
 * Immutable record for one content entry: id, title, type, optional image URL, lock flag, tags and
 * metadata. It also fulfils the app.quote.ContentItem contract, giving tags as its keywords and
 * title as its title. ContentViewModel reads entries from tab content and from search results by
 * id.
 */
package app.content3;

import app.common.TextOrResId;

import java.util.List;

import nz.Intrinsics;

public final class ContentItem implements app.quote.ContentItem {
    private final Object id;
    private final String title;
    private final TextOrResId type;
    private final String imageUrl;
    private final boolean locked;
    private final List tags;
    private final Object metadata;

    /**
     * Every argument except imageUrl is passed to Intrinsics.g with its name. imageUrl stays
     * nullable, and hashCode null-checks only that field.
     */
    public ContentItem(Object id, String title, TextOrResId type, String imageUrl, boolean isLocked, List tags, Object metadata) {
        Intrinsics.g(id, "id");
        Intrinsics.g(title, "title");
        Intrinsics.g(type, "type");
        Intrinsics.g(tags, "tags");
        Intrinsics.g(metadata, "metadata");
        this.id = id;
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
        this.locked = isLocked;
        this.tags = tags;
        this.metadata = metadata;
    }

    @Override
    public List getKeywords() {
        return this.tags;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Object getId() {
        return this.id;
    }

    public final Object getMetadata() {
        return this.metadata;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. The
     * instanceof check also rejects null and any app.quote.ContentItem of another class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem other = (ContentItem) obj;
        if (!Intrinsics.b(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.b(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.b(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.b(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (this.locked != other.locked) {
            return false;
        }
        if (!Intrinsics.b(this.tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.b(this.metadata, other.metadata)) {
            return false;
        }
        return true;
    }

    public final TextOrResId getType() {
        return this.type;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Folds the seven fields in equals order with a 31 multiplier. A null imageUrl contributes 0,
     * Boolean.hashCode gives 1231 for true and 1237 for false, and int overflow simply wraps.
     */
    public int hashCode() {
        int result = ((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.type.hashCode()) * 31;
        String str = this.imageUrl;
        int result2 = result + (str == null ? 0 : str.hashCode());
        return (((((result2 * 31) + Boolean.hashCode(this.locked)) * 31) + this.tags.hashCode()) * 31) + this.metadata.hashCode();
    }

    /**
     * Labels the class as Content and the lock field as isLocked, which differ from the class and
     * accessor names.
     */
    public String toString() {
        return "Content(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", imageUrl=" + this.imageUrl + ", isLocked=" + this.locked + ", tags=" + this.tags + ", metadata=" + this.metadata + ")";
    }
}
