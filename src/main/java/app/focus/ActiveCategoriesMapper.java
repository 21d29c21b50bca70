/*
 * Function object that turns a stored focus model into the list of category keys whose flag is
 * true, in the categories map's iteration order. A null model gives an empty list. FocusRepository
 * uses the shared INSTANCE as one map step.
 */
package app.focus;

import com.torrono.app.belrodor.focus.data.firebase.FirebaseFocusModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActiveCategoriesMapper extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final ActiveCategoriesMapper INSTANCE = new ActiveCategoriesMapper();
    ActiveCategoriesMapper() {
        super(1);
    }

    public final List toActiveCategories(FirebaseFocusModel it) {
        List list;

        if (it != null) {
            Map<String, Boolean> categories = it.getCategories();
            Map destination = new LinkedHashMap();
            Iterator entries = categories.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry<?, ?>) entries.next();
                Object enabled = entry.getValue();
                // Only keys mapped to true are kept, so {a=true, b=false} gives [a].
                if ((Boolean) enabled) destination.put(entry.getKey(), entry.getValue());
            }
            List activeKeys = CollectionsKt.toList(destination.keySet());
            if (activeKeys != null) {
                list = activeKeys;
                return list;
            }
        }
        list = CollectionsKt.emptyList();
        return list;
    }

    @Override
    public Object invoke(Object o) {
        // Lets the instance run as a Kotlin Function1. The cast throws ClassCastException on any
        // other input type.
        return toActiveCategories((FirebaseFocusModel) o);
    }
}
