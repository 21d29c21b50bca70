/*
 * Event named update_wheel_focus that carries a wheel id and a set of category ids, both required
 * non-null. getParams flattens them into one map, giving each category a key category_id_N
 * numbered from 0 in the set's iteration order, followed by wheel_id. For example, wheel w with
 * categories a and b gives category_id_0=a, category_id_1=b and wheel_id=w.
 */
package wheel.focus;

import collections.CollectionsKt;
import collections.MapUtils;

import core.TuplesKt;

import app.events.Event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import jvm.Intrinsics;

public final class UpdateWheelFocusAction extends Event
{
    private final String wheelId;
    private final Set<String> categories;

    public UpdateWheelFocusAction(String wheelId, Set<String> categories)
    {
        super("update_wheel_focus");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.wheelId = wheelId;
        this.categories = categories;
    }

    @Override
    public Map getParams()
    {
        Iterable categoryItems = (Iterable) this.categories;
        // Presized to the set's size, or to 10 when the size is not known.
        Collection params = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryItems, 10));

        int nextIndex = 0;
        for (Object categoryItem : categoryItems)
        {
            int index = nextIndex++;
            // Throws if the counter wraps past Integer.MAX_VALUE.
            if (index < 0)
            {
                CollectionsKt.throwIndexOverflow();
            }

            String category = (String) categoryItem;

            params.add(TuplesKt.to("category_id_" + index, category));
        }

        // Appends wheel_id as the last pair before the list becomes a map.
        return MapUtils.toMap((Iterable) CollectionsKt.plus(params, TuplesKt.to("wheel_id", this.wheelId)));
    }
}
