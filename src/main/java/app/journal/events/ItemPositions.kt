package app.journal.events

import java.util.WeakHashMap

/**
 * Where an item of the journal list stands: toItems marks each item but the last as having a
 * next one.
 */
object ItemPositions {
    private val hasNextByItem = WeakHashMap<ClickableListItem<*>, Boolean>()

    var ClickableListItem<*>.hasNext: Boolean
        get() = hasNextByItem[this] ?: false
        set(value) {
            hasNextByItem[this] = value
        }
}
