/*
 * Immutable tag made of an id, a title and a NEGATIVE or POSITIVE category. Equality, hash and
 * text are built from all three fields.
 */
package app.keys;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

import nz.Intrinsics;

public final class MoodTag {

    private final String id;
    private final String title;
    private final MoodCategory category;


    public MoodTag(String id, String title, MoodCategory category) {
        Intrinsics.g(id, "id");
        Intrinsics.g(title, "title");
        Intrinsics.g(category, "category");
        this.id = id;
        this.title = title;
        this.category = category;
    }

    public final MoodCategory getCategory() {
        return this.category;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Checks id, then title, then category, and stops at the first mismatch; the category is
     * compared by reference, which is enough for enum constants.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MoodTag)) {
            return false;
        } else {
            MoodTag other = (MoodTag)object;
            if (!Intrinsics.b(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.b(this.title, other.title)) {
                return false;
            } else {
                return this.category == other.category;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, with an id hash of 1, a title hash of 2 and a category hash of 3, the
        // result is (1*31+2)*31+3 = 1026. An enum constant's hash is based on its identity and can
        // differ between runs, so this value should not be stored.
        return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.category.hashCode();
    }

    @Override
    public String toString() {
        return "MoodTag(id=" + this.id + ", title=" + this.title + ", category=" + this.category + ")";
    }

    public static enum MoodCategory {
        NEGATIVE,
        POSITIVE;

        /**
         * Holds the result of EnumEntriesKt.a over values(), computed once when the enum class is
         * initialised.
         */
        private static final EnumEntries entries = EnumEntriesKt.a(values());
    }
}
