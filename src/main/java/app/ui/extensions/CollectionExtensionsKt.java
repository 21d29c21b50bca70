/*
 * List helpers for lookups, conditional replacement and swapping. mapIf is the core: replaceIf
 * maps matching items to one fixed value through it, and replaceAll builds an equality-style
 * predicate for replaceIf. mapIf, and therefore both replace helpers, build a fresh ArrayList and
 * leave the input untouched, while swap writes into the list it is given. anyMatch and
 * indexOfOrNull turn "not found" into false or null.
 */
package app.ui.extensions;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

public abstract class CollectionExtensionsKt {
    // True if a non-null element matching the predicate exists
    public static final <T> boolean anyMatch(Collection<? extends T> collection, Function1<? super T, Boolean> predicate) {
        Intrinsics.g(collection, "<this>");
        Intrinsics.g(predicate, "predicate");
        Iterator<? extends T> it = collection.iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            T next = it.next();
            // The search stops at the first match, and the result is then tested for null: with
            // [null, 5], a predicate matching only null gives false, while one matching 5 gives
            // true.
            if (predicate.invoke(next).booleanValue()) {
                match = next;
                break;
            }
        }
        return match != null;
    }

    public static final <T> Integer indexOfOrNull(List<T> list, Object element) {
        Intrinsics.g(list, "<this>");
        int indexOf = list.indexOf(element);
        // -1 is List.indexOf's not-found result; a found index is boxed, and since indexOf uses
        // equals, the first equal element wins, e.g. [a, b, a] with a gives 0.
        if (indexOf == -1) {
            return null;
        }
        return Integer.valueOf(indexOf);
    }

    // Transforms only the elements that match the predicate, keeping the others
    public static final <T> List<T> mapIf(List<T> list, Function1<? super T, ? extends T> transform, Function1<? super T, Boolean> predicate) {
        Intrinsics.g(list, "<this>");
        Intrinsics.g(transform, "transform");
        Intrinsics.g(predicate, "predicate");
        Iterable<T> iterable = list;
        Collection<T> arrayList = new ArrayList<>(CollectionsKt.x(iterable, 10));
        for (T item : iterable) {
            // Order and size are kept: [1, 2, 3] with predicate "even" and transform "times 10"
            // gives [1, 20, 3].
            arrayList.add(predicate.invoke(item).booleanValue() ? transform.invoke(item) : item);
        }
        return (List<T>) arrayList;
    }

    public static final <T> List<T> plusIfNotNull(List<T> list, T element) {
        Intrinsics.g(list, "<this>");
        // A null element returns the very same list instance.
        return element != null ? CollectionsKt.K0(list, element) : list;
    }

    public static final <T> List<T> replaceAll(List<T> list, T oldValue, T newValue) {
        Intrinsics.g(list, "<this>");
        return replaceIf(list, newValue, element -> Intrinsics.b(element, oldValue));
    }

    public static final <T> List<T> replaceIf(List<T> list, T replacement, Function1<? super T, Boolean> predicate) {
        Intrinsics.g(list, "<this>");
        Intrinsics.g(predicate, "predicate");
        // The transform ignores its argument, so every matching item becomes the same replacement,
        // e.g. [1, 2, 3] with predicate "greater than 1" and replacement 0 gives [1, 0, 0].
        return mapIf(list, element -> replacement, predicate);
    }

    public static final <T> List<T> swapped(List<T> list, int index1, int index2) {
        Intrinsics.g(list, "<this>");
        List<T> copy = CollectionsKt.h1(list);
        swap(copy, index1, index2);
        return copy;
    }

    public static final <T> void swap(List<T> list, int index1, int index2) {
        Intrinsics.g(list, "<this>");
        // index1's value is held first so it survives being overwritten; equal indices leave the
        // list as it was. [a, b, c] with 0 and 2 becomes [c, b, a]. Out-of-range indices throw
        // from get, and a list without set support throws as well.
        T item = list.get(index1);
        list.set(index1, list.get(index2));
        list.set(index2, item);
    }
}
