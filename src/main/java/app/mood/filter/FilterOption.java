/*
 * Immutable value describing one mood filter choice: a display title, a main icon, an optional
 * drop-down icon and an optional function that narrows a mood-entry list. Equality, hashing and
 * text form all cover the four fields, so two options match only when every field matches.
 */
package app.mood.filter;

import app.keys.MoodEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterOption {

    @NotNull
    private final String title;
    private final int iconResourceId;
    @Nullable
    private final Integer dropdownIconResource;

    /**
     * Null means the option carries no filtering function, so callers must check for null before
     * invoking it.
     */
    @Nullable
    private final Function1<List<MoodEntry>, List<MoodEntry>> filterFun;

    public FilterOption(@NotNull final String title, final int iconResourceId, @Nullable final Integer dropdownIconResource, @Nullable final Function1<List<MoodEntry>, List<MoodEntry>> filterFun) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.iconResourceId = iconResourceId;
        this.dropdownIconResource = dropdownIconResource;
        this.filterFun = filterFun;
    }

    @Nullable
    public final Integer getDropdownIconResourceId() {
        return this.dropdownIconResource;
    }

    @Nullable
    public final Function1<List<MoodEntry>, List<MoodEntry>> getFilterFun() {
        return this.filterFun;
    }

    public final int getIconResourceId() {
        return this.iconResourceId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Functions
     * are compared with equals, so options sharing one filter instance match.
     */
    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilterOption)) {
            return false;
        } else {
            final FilterOption filter = (FilterOption) other;
            if (!Intrinsics.areEqual(this.title, filter.title)) {
                return false;
            } else if (this.iconResourceId != filter.iconResourceId) {
                return false;
            } else if (!Intrinsics.areEqual(this.dropdownIconResource, filter.dropdownIconResource)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filterFun, filter.filterFun)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the four fields with the usual multiplier of 31, counting a null field as 0. Example:
     * title hash 1, icon 2 and both optional fields null give (1*31+2)*31 = 1023, then 1023*31 =
     * 31713. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = (this.title.hashCode() * 31 + this.iconResourceId) * 31;
        Integer dropdownIcon = this.dropdownIconResource;
        int dropdownHash;
        if (dropdownIcon != null) {
            dropdownHash = dropdownIcon.hashCode();
        } else {
            dropdownHash = 0;
        }
        result = (result + dropdownHash) * 31;
        int filterHash = 0;
        Function1 filter = this.filterFun;
        if (filter != null) {
            filterHash = filter.hashCode();
        }
        return result + filterHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "Filter(title=" + this.title + ", iconResourceId=" + this.iconResourceId + ", dropdownIconResourceId=" + this.dropdownIconResource + ", filterFun=" + this.filterFun + ')';
    }
}
