/*
 * Immutable checklist of items, each with an id, a title and an optional time it was checked. Both
 * classes use value equality over all their fields. Changes are made by building new instances
 * through copy, whose default form keeps any field whose mask bit is set. Lookup by id is a linear
 * scan over the list.
 */
package goal;

import java.util.List;

import nz.Intrinsics;

import org.joda.time.DateTime;

public final class Checklist {
    private final Object id;
    private final List<Item> items;

    public Checklist(Object id, List<Item> items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        // The caller's list is kept as given, not copied, so later changes to that list show
        // through this checklist, its equality and its hash.
        this.items = items;
    }

    public static Checklist copy$default(Checklist checklist, Object id, List<Item> items, int mask, Object unused) {
        // Mask bit 1 keeps the current id and bit 2 the current items. For example, mask 2 builds
        // a checklist with the passed id and the old items, and mask 3 gives an equal copy.
        return checklist.copy((mask & 1) != 0 ? checklist.id : id, (mask & 2) != 0 ? checklist.items : items);
    }

    public final Checklist copy(Object id, List<Item> items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(items, "items");
        return new Checklist(id, items);
    }

    // Returns the first item with the given id, or null if there is none.
    public final Item findItem(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Scans in list order, so with duplicate ids the earliest item wins; cost grows with the
        // list size.
        for (Item item : items) {
            if (Intrinsics.areEqual(item.getId(), id)) {
                return item;
            }
        }
        return null;
    }

    public final Object getId() {
        return id;
    }

    public final List<Item> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Checklist)) {
            return false;
        }
        Checklist checklist = (Checklist) other;
        if (!Intrinsics.areEqual(id, checklist.id)) {
            return false;
        }
        // Lists compare element by element in order, using Item equality, so the same items in
        // another order are not equal.
        if (!Intrinsics.areEqual(items, checklist.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + items.hashCode();
    }

    @Override
    public String toString() {
        return "Checklist(id=" + id + ", items=" + items + ")";
    }

    public static final class Item {
        private final Object id;
        private final String title;
        /**
         * Null means the item has no check time, which hasCheckedAt reports.
         */
        private final DateTime checkedAt;

        public Item(Object id, String title, DateTime checkedAt) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
            this.checkedAt = checkedAt;
        }

        public static Item copy$default(Item item, Object id, String title, DateTime checkedAt, int mask, Object unused) {
            // Bits 1, 2 and 4 keep id, title and checkedAt. For example, mask 3 keeps id and title
            // and takes the passed checkedAt, which may be null.
            return item.copy((mask & 1) != 0 ? item.id : id, (mask & 2) != 0 ? item.title : title,
                    (mask & 4) != 0 ? item.checkedAt : checkedAt);
        }

        public final Item copy(Object id, String title, DateTime checkedAt) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            return new Item(id, title, checkedAt);
        }

        public final DateTime getCheckedAt() {
            return checkedAt;
        }

        public final Object getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(id, item.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, item.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(checkedAt, item.checkedAt)) {
                return false;
            }
            return true;
        }

        public final boolean hasCheckedAt() {
            return checkedAt != null;
        }

        @Override
        public int hashCode() {
            int result = (id.hashCode() * 31 + title.hashCode()) * 31;
            DateTime checkedAt = this.checkedAt;
            // A null checkedAt adds 0, so hashing works on an item with no check time.
            return result + (checkedAt == null ? 0 : checkedAt.hashCode());
        }

        @Override
        public String toString() {
            return "Item(id=" + id + ", title=" + title + ", checkedAt=" + checkedAt + ")";
        }
    }
}
