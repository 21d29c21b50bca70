/*
 * ViewGroup helpers: one returns a snapshot list of the current children in index order, the other
 * a LayoutInflater built from the group's context.
 */
package app.ui.extensions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.collections.IntIterator;
import az.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.p_2;

public abstract class ViewGroupExtensionsKt {
    public static final List childViews(ViewGroup viewGroup) {
        p_2.g(viewGroup, "<this>");
        // With no children the range is 0..-1, which is empty, so an empty list comes back. With 3
        // children it covers indices 0, 1 and 2.
        Iterable intRange = new kotlin.ranges.IntRange(0, viewGroup.getChildCount() - 1);
        // The list is a copy taken now; children added or removed later do not change it.
        ArrayList arrayList = new ArrayList(s_2.x(intRange, 10));
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            arrayList.add(viewGroup.getChildAt(index));
        }
        return arrayList;
    }

    public static final LayoutInflater layoutInflater(ViewGroup viewGroup) {
        p_2.g(viewGroup, "<this>");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        p_2.f(inflater, "from(...)");
        return inflater;
    }
}
