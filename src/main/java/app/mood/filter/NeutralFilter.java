/*
 * Keeps only the mood entries whose mood is NEUTRAL. It is a one-argument Kotlin function, used
 * through a single shared instance.
 */
package app.mood.filter;

import app.keys.MoodEntry;
import app.keys.MoodScore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NeutralFilter extends Lambda<List<MoodEntry>> implements Function1<List<MoodEntry>, List<MoodEntry>> {
    public static final NeutralFilter INSTANCE = new NeutralFilter();

    @NotNull
    @Override
    public final List<MoodEntry> invoke(@NotNull final List<MoodEntry> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable entries = (Iterable) it;
        Collection filtered = (Collection) (new ArrayList());
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            MoodEntry entry = (MoodEntry) element;
            // Mood is compared by identity with NEUTRAL, so an entry with a null mood is dropped
            // rather than causing a failure.
            if (entry.getMood() == MoodScore.NEUTRAL) {
                filtered.add(element);
            }
        }

        return (List) filtered;
    }

    /**
     * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
     */
    NeutralFilter() {
        super(1);
    }
}
