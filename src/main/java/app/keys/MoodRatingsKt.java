/*
 * Reduces a list of MoodEntry items to a single float: it gathers each entry's mood value into a
 * new list and returns the result of CollectionsKt.a0 on that list, cast to float.
 */
package app.keys;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nz.Intrinsics;

public abstract class MoodRatingsKt {

    public static final float averageRating(List list) {
        Intrinsics.g(list, "<this>");
        Iterable entries = (Iterable)list;

        Collection ratings = new ArrayList(CollectionsKt.x(entries, 10));
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            // Each element is cast to MoodEntry, so a list holding any other type fails here with
            // ClassCastException.
            ratings.add(((MoodEntry)iterator.next()).getMood().getValue());
        }

        return (float)CollectionsKt.a0((Iterable)ratings);
    }
}
