/*
 * Enumerates two gesture modes, each carrying a fixed text label returned by getLabel, with
 * ENTRIES holding the constants through Kotlin's enum entries helper.
 */
package app.gesture;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GestureMode {

    SWIPE("swipe"),
    DRAG_AND_DROP("drag-n-drop");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    GestureMode(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
