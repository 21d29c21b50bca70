/*
 * Converts between Map and Bundle in both directions. toBundle copies each entry into the Bundle
 * with the typed put method that matches the value's runtime type, and throws on any other type.
 * toMap reads every Bundle key back, drops null values, and builds the result from key-value pairs
 * through MapsKt.A. Entries are handled independently, so key order does not affect the result.
 */
package app.common;

import android.os.Bundle;

import az.CollectionsKt;
import az.MapsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import nz.Intrinsics;
import kotlin.Pair;
import zy.TuplesKt;

public abstract class BundleConverter {
    public static final Bundle toBundle(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Bundle bundle = new Bundle();
        Object keySet = map.keySet();

        // Every key is cast to String as it is iterated, so a map with a non-String key fails here
        // with a ClassCastException.
        for (String key : ((Iterable<? extends String>) keySet)) {
            Object value = map.get(key);
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof ArrayList) {
                // Only the first element decides how the list is treated. An empty list gives null
                // and is stored as a string list, while a first element that is not a String
                // throws.
                Object raw = CollectionsKt.getOrNull((List) value, 0);
                if (raw instanceof String) {
                    bundle.putStringArrayList(key, (ArrayList) value);
                } else if (raw != null) {
                    throw new IllegalArgumentException("Cannot convert map to Bundle - ArrayLists can only contain Strings");
                } else {
                    bundle.putStringArrayList(key, (ArrayList) value);
                }
            } else {
                // A null value matches none of the instanceof checks, so it also ends up here.
                // Float, Short and other unlisted types throw as well.
                throw new IllegalArgumentException("Cannot convert map to Bundle - map contains invalid type " + value);
            }
        }

        return bundle;
    }

    public static final Map toMap(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Set set = bundle.keySet();
        Intrinsics.checkNotNullExpressionValue(set, "keySet(...)");
        Iterable iterable = (Iterable) set;
        Collection destination = new ArrayList();

        for (Object item : iterable) {
            Object value;
            String key;
            key = (String) item;
            value = bundle.get(key);
            Pair pair;
            // Keys whose value is null are skipped, so a Bundle holding a=null and b=1 maps back
            // to just b=1.
            if (value != null) {
                pair = TuplesKt.to(key, value);
            } else {
                pair = null;
            }
            if (pair != null) {
                destination.add(pair);
            }
        }
        return MapsKt.A((Pair[]) ((Collection) destination).toArray(new Pair[0]));
    }
}
