@file:JvmName("ListBuilder")

package app.ui.sections

/**
 * Builds a flat list of Groupie items and sections from a ListEntry tree filled by block, in the
 * order the block adds them (Java calls it ListBuilder.create).
 */
@Suppress("UNCHECKED_CAST")
@JvmName("create")
fun <T> groupieLayout(block: ListEntry.Group.() -> Unit): List<T> =
    ListEntry.Group().apply(block).flatten() as List<T>
