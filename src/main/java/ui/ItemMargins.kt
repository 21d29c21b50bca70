package ui

import com.xwray.groupie.Item

/**
 * Start and end margins (dp) of one list item, kept in its extras for the list's decoration to read.
 */
fun Item<*>.applyMargins(start: Int = 0, end: Int = 0) {
    extras["MARGIN_START"] = start
    extras["MARGIN_END"] = end
}
