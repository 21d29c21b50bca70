/*
 * Immutable description of a wheel, holding its id, title, description and list of categories. It
 * offers copy helpers and value equality over all four fields.
 */
package app.ixtavio.wheel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A wheel and its categories; all four fields are non-null.
 */
public final class Wheel {
    /**
     * The constructor keeps the caller's list reference rather than a copy, so later changes to
     * that list show up here and in equals and hashCode.
     */
    private final List<WheelCategory> categories;
    private final String description;
    private final String id;
    private final String title;

    public Wheel(String id, String title, String description, List<WheelCategory> categories) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.id = id;
        this.title = title;
        this.description = description;
        this.categories = categories;
    }

    /**
     * A set mask bit keeps the wheel's own value: 1 for id, 2 for title, 4 for description and 8
     * for categories. For example, mask 13 (1+4+8) keeps everything except the title, which then
     * comes from the title argument.
     */
    public static Wheel copyWithDefaults$default(Wheel wheel, String id, String title, String description, List categories, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = wheel.id;
        }
        if ((mask & 2) != 0) {
            title = wheel.title;
        }
        if ((mask & 4) != 0) {
            description = wheel.description;
        }
        if ((mask & 8) != 0) {
            categories = wheel.categories;
        }
        return wheel.copy(id, title, description, categories);
    }

    /**
     * Checks all four arguments for null before building the new Wheel, so a null argument passed
     * in with its mask bit clear fails here.
     */
    public final Wheel copy(String id, String title, String description, List<WheelCategory> categories) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new Wheel(id, title, description, categories);
    }

    public final List<WheelCategory> getCategories() {
        return this.categories;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wheel)) {
            return false;
        }
        Wheel wheel = (Wheel) other;
        if (!Intrinsics.areEqual(this.id, wheel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, wheel.title)) {
            return false;
        }
        // List equality compares the categories element by element in order, so the same
        // categories in another order make two wheels unequal.
        return Intrinsics.areEqual(this.description, wheel.description) && Intrinsics.areEqual(this.categories, wheel.categories);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, using the 31-multiplier chain.
        return (((((this.id.hashCode() * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "Wheel(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", categories=" + this.categories + ')';
    }
}
