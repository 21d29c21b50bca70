/*
 * Turns a Checklist into ChecklistItemModel rows in the same order, one per item. An item counts
 * as checked exactly when hasCheckedAt() is true.
 */
package checklist;

import goal.Checklist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChecklistMappingKt {

    public static final List toItems(Checklist checklist) {
        Intrinsics.checkNotNullParameter(checklist, "<this>");

        Iterable<Checklist.Item> items = checklist.getItems();
        // Capacity is the item count when items is a Collection, otherwise 10. An empty checklist
        // yields an empty list.
        Collection<ChecklistItemModel> result = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(
                        items,
                        10
                )
        );
        for (Checklist.Item item : items) {
            Checklist.Item it = item;
            Object id = it.getId();
            String title = it.getTitle();
            result.add(
                    new ChecklistItemModel(id, title, it.hasCheckedAt())
            );
        }
        return (List) result;
    }
}
