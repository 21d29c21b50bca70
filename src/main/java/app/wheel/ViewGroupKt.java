/*
 * Collects a ViewGroup's children into a list.
 */
package app.wheel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.collections.IntIterator;
import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.Intrinsics;

import kotlin.ranges.IntRange;

public abstract class ViewGroupKt {
    @NonNull
    public static final List<View> children(@NonNull ViewGroup viewGroup) {
        Intrinsics.g(viewGroup, "<this>");
        // The range 0..count-1 is inclusive. With no children it is 0..-1, which is empty, so the
        // method returns an empty list.
        Iterable range = new IntRange(0, viewGroup.getChildCount() - 1);
        ArrayList arrayList = new ArrayList(CollectionsKt.x(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(viewGroup.getChildAt(((IntIterator) it).nextInt()));
        }
        return arrayList;
    }
}
