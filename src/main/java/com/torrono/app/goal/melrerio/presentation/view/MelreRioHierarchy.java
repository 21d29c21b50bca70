/*
 * Keeps an ordered list of parent items, each with an ordered child list, and maps them onto one
 * flat run of rows in which each parent row is followed by its children's rows. Every position
 * lookup goes through getParentOffset, so each call walks the parent list again. moveChild and
 * removeChild change the child lists in place, and moveChild reports the two positions it acted on
 * as a pair.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import android.util.Log;

import az.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.Intrinsics;

import kotlin.Pair;

public final class MelreRioHierarchy {
    private final List items = new ArrayList();

    public abstract static class MelreRioChildItem {
        /**
         * True here, but isMovable is overridable, so a subclass can return false and refuse to be
         * a drop target in moveChild.
         */
        private final boolean movable = true;

        public boolean isMovable() {
            return this.movable;
        }
    }

    public abstract static class MelreRioParentItem {
        private final List children = new ArrayList();

        public final List getChildren() {
            return this.children;
        }

        // The parent's own row plus one row per child.
        public final int getSize() {
            return this.children.size() + 1;
        }
    }

    /**
     * Counts one row per parent plus one per child. Example: parents with 2 and 0 children give 2
     * + 2 = 4.
     */
    private final int countAllItems() {
        int size = this.items.size();
        int childCount = 0;
        for (Object item : this.items) {
            childCount = childCount + ((MelreRioParentItem) item).getChildren().size();
        }
        return size + childCount;
    }

    public final void addParent(MelreRioParentItem melreRioParentItem) {
        Intrinsics.g(melreRioParentItem, "parent");
        this.items.add(melreRioParentItem);
    }

    /**
     * A parent at offset p with n children owns rows p through p+n, and only rows after p are
     * children. Example: p=3, n=2, i=5 gives child index 5-3-1=1. Row i=3 is the parent's own row,
     * and it returns null, as does any row past the end.
     */
    public final MelreRioChildItem findChildAt(int i) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            MelreRioParentItem parent = (MelreRioParentItem) it.next();
            int parentAt = getParentOffset(parent);
            if (parentAt < i && parentAt + parent.getSize() > i) {
                return (MelreRioChildItem) parent.getChildren().get((i - parentAt) - 1);
            }
        }
        return null;
    }

    public final Integer positionOf(MelreRioChildItem melreRioChildItem) {
        Intrinsics.g(melreRioChildItem, "child");
        MelreRioParentItem findParentOf = findParentOf(melreRioChildItem);
        if (findParentOf == null) {
            return null;
        }
        // Example: a parent at offset 3 with the child at index 1 gives 3+1+1=5. contains and
        // indexOf match by equals, so among equal children the first one wins.
        return Integer.valueOf(getParentOffset(findParentOf) + 1 + findParentOf.getChildren().indexOf(melreRioChildItem));
    }

    /**
     * Matches by equals and returns the first parent that holds the child, or null when none does.
     */
    public final MelreRioParentItem findParentOf(MelreRioChildItem melreRioChildItem) {
        Object obj;
        Intrinsics.g(melreRioChildItem, "child");
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            MelreRioParentItem melreRioParentItem = (MelreRioParentItem) obj;
            if (melreRioParentItem.getChildren().contains(melreRioChildItem)) {
                break;
            }
        }
        return (MelreRioParentItem) obj;
    }

    /**
     * Matches only parent rows, so a child row or an out-of-range position gives null.
     */
    public final MelreRioParentItem findParentAt(int i) {
        for (Object item : this.items) {
            MelreRioParentItem melreRioParentItem = (MelreRioParentItem) item;
            if (getParentOffset(melreRioParentItem) == i) {
                return melreRioParentItem;
            }
        }
        return null;
    }

    // Flat position of the parent's row: the sizes of all parents before it.
    public final int getParentOffset(MelreRioParentItem melreRioParentItem) {
        Intrinsics.g(melreRioParentItem, "parent");
        int indexOf = this.items.indexOf(melreRioParentItem);
        int sumOfInt = 0;
        for (Object item : CollectionsKt.X0(this.items, indexOf)) {
            sumOfInt += ((MelreRioParentItem) item).getSize();
        }
        return sumOfInt;
    }

    public final List<MelreRioParentItem> getParents() {
        return CollectionsKt.e1(this.items);
    }

    public final int getItemCount() {
        return countAllItems();
    }

    // Moves the child at flat position i to flat position i2; null when the move is not made.
    public final Pair<Integer, Integer> moveChild(int i, int i2) {
        // Three cases follow, chosen by what sits at i2: a child row, a parent row, or neither.
        MelreRioChildItem child = findChildAt(i);
        Intrinsics.d(child);
        MelreRioParentItem sourceParent = findParentOf(child);
        MelreRioChildItem target = findChildAt(i2);
        MelreRioParentItem targetParent;
        int indexOf;
        List itemList;
        MelreRioParentItem previousParent;
        // Case 1, i2 is a child row. The child is removed, then inserted at i2 minus the target
        // parent's offset minus one, using the offset taken before the removal. Example: offset 3
        // and i2=5 insert at index 1.
        if (target != null) {
            // A target that is not movable stops the move: null is returned and no list is
            // changed.
            if (!target.isMovable()) {
                return null;
            }
            targetParent = findParentOf(target);
            Intrinsics.d(targetParent);
            int parentOffset = getParentOffset(targetParent);
            Intrinsics.d(sourceParent);
            sourceParent.getChildren().remove(child);
            targetParent.getChildren().add((i2 - parentOffset) - 1, child);
            return new Pair(i, i2);
        } else {
            targetParent = findParentAt(i2);
            if (targetParent != null) {
                // Case 2, i2 is a parent row. Dropping onto a different parent's row makes the
                // child that parent's first child.
                if (!Intrinsics.b(targetParent, sourceParent)) {
                    Intrinsics.d(sourceParent);
                    sourceParent.getChildren().remove(child);
                    targetParent.getChildren().add(0, child);
                    return new Pair(i, i2);
                } else {
                    // Dropping onto its own parent's row moves the child to the end of the
                    // previous parent's list. The first parent has no previous one, so null is
                    // returned and nothing moves.
                    indexOf = this.items.indexOf(targetParent);
                    if (indexOf > 0) {
                        itemList = this.items;
                        indexOf--;
                        previousParent = (MelreRioParentItem) itemList.get(indexOf);
                        sourceParent.getChildren().remove(child);
                        previousParent.getChildren().add(child);
                        return new Pair(i, i2);
                    }
                    return null;
                }
            }
            // Case 3, i2 is neither a child row nor a parent row: the miss is logged and null is
            // returned.
            Log.i("ExampleApp", "no child at that position: " + i2);
            return null;
        }
    }

    /**
     * Removes the child at flat position i from its parent, so every later row shifts up by one.
     */
    public final void removeChild(int i) {
        MelreRioChildItem child = findChildAt(i);
        Intrinsics.d(child);
        MelreRioParentItem parent = findParentOf(child);
        Intrinsics.d(parent);
        parent.getChildren().remove(child);
    }
}
