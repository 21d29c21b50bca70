/*
 * Central access point for the six list filters. Each accessor returns the one shared instance of
 * its filter, so repeated calls give the same object. FilterOption values built from these filters
 * therefore compare and hash consistently.
 */
package app.mood.filter;

import app.keys.MoodEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class FilterPredicates {

    /**
     * Stored with the raw Function1 type; the accessors below expose them with the List-to-List
     * type.
     */
    @NotNull
    private static final Function1 happyFilter = HappyFilter.INSTANCE;
    @NotNull
    private static final Function1 satisfiedFilter = SatisfiedFilter.INSTANCE;
    @NotNull
    private static final Function1 withNoteFilter = WithNoteFilter.INSTANCE;
    @NotNull
    private static final Function1 sadFilter = SadFilter.INSTANCE;
    @NotNull
    private static final Function1 neutralFilter = NeutralFilter.INSTANCE;
    @NotNull
    private static final Function1 dissatisfiedFilter = DissatisfiedFilter.INSTANCE;

    /**
     * Returns the same instance on every call, never a new one.
     */
    @NotNull
    public static final Function1<List<MoodEntry>, List<MoodEntry>> happyFilter() {
        return happyFilter;
    }

    @NotNull
    public static final Function1<List<MoodEntry>, List<MoodEntry>> satisfiedFilter() {
        return satisfiedFilter;
    }

    @NotNull
    public static final Function1<List<MoodEntry>, List<MoodEntry>> withNoteFilter() {
        return withNoteFilter;
    }

    @NotNull
    public static final Function1<List<MoodEntry>, List<MoodEntry>> sadFilter() {
        return sadFilter;
    }

    @NotNull
    public static final Function1<List<MoodEntry>, List<MoodEntry>> neutralFilter() {
        return neutralFilter;
    }

    @NotNull
    public static final Function1<List<MoodEntry>, List<MoodEntry>> dissatisfiedFilter() {
        return dissatisfiedFilter;
    }
}
