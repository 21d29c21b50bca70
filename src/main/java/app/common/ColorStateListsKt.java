/*
 * Builds a ColorStateList from a map of state attribute to color, and adds a catch-all entry that
 * takes a default color.
 */
package app.common;

import android.content.res.ColorStateList;

import az.CollectionsKt;

import nz.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class ColorStateListsKt {
    public static final ColorStateList colorStateListOf(int defaultColor, Map states) {
        Intrinsics.g(states, "states");
        Collection arrayList = new ArrayList(states.size());
        Iterator it = states.entrySet().iterator();
        while (it.hasNext()) {
            // Each key becomes a one-state spec, and a key that isn't a Number fails the cast. The
            // map's iteration order sets match priority, because ColorStateList uses the first
            // spec that matches.
            arrayList.add(new int[]{((Number) ((Map.Entry) it.next()).getKey()).intValue()});
        }
        // The empty state set at the end matches every state and takes the default color
        int[][] states2 = (int[][]) ((Collection) CollectionsKt.K0(arrayList, new int[0])).toArray(new int[0][]);
        // Colors line up with specs by index, so the map's key order and value order must agree.
        // For example, one entry gives the specs [key] and [] with the colors value and
        // defaultColor.
        return new ColorStateList(states2, CollectionsKt.d1((Collection) CollectionsKt.K0(states.values(), defaultColor)));
    }
}
