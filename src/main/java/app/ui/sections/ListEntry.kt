/*
 * Builds a tree of list entries (groupie items, groupie sections and groups of children) and
 * flattens it depth-first into one list. Group's addItem and addSection append a new child before
 * running the optional configuration block. Insets set inside the block therefore land on the
 * stored entry. Insets are held on Item and are written into the groupie item's extras only when
 * flatten runs.
 */
package app.ui.sections

import com.xwray.groupie.Group as BaseItem
import com.xwray.groupie.Item as ItemViewHolder2
import com.xwray.groupie.Section as ItemSection

sealed class ListEntry {

    /**
     * As a data class, its equality and hashCode use only item; the insets are body properties and
     * are ignored.
     */
    data class Item(
        val item: BaseItem
    ) : ListEntry() {
        /**
         * Insets default to 0, and flatten skips values that are not positive, so an unset inset
         * never adds an extras key.
         */
        private var insetLeft = 0
        private var insetTop = 0
        private var insetRight = 0
        private var insetBottom = 0

        fun setInsetBottom(insetBottom: Int) {
            this.insetBottom = insetBottom
        }

        fun setHorizontalInsets(inset: Int) {
            insetLeft = inset
            insetRight = inset
        }

        override fun flatten(): List<Any> {
            // Non-zero insets are handed to the item through its extras
            if (item is ItemViewHolder2<*>) {
                if (insetLeft > 0) {
                    item.extras.put("inset_left", insetLeft)
                }
                if (insetTop > 0) {
                    item.extras.put("inset_top", insetTop)
                }
                if (insetRight > 0) {
                    item.extras.put("inset_right", insetRight)
                }
                if (insetBottom > 0) {
                    item.extras.put("inset_bottom", insetBottom)
                }
            }
            return listOf(item)
        }
    }

    data class Group(
        val children: MutableList<ListEntry> = mutableListOf()
    ) : ListEntry() {

        fun addItem(
            item: ItemViewHolder2<*>,
            block: (Item.() -> Unit)? = null
        ) {
            // The child is already in children when block runs, so a call such as setInsetBottom
            // inside the block takes effect at the next flatten.
            Item(item).also {
                children.add(it)
                block?.invoke(it)
            }
        }

        fun addSection(
            section: ItemSection,
            block: (Section.() -> Unit)? = null
        ) {
            Section(section).also {
                children.add(it)
                block?.invoke(it)
            }
        }

        /**
         * Children are visited depth-first in insertion order; for example, [Item a, Group
         * [Section s], Item b] flattens to [a, s, b].
         */
        override fun flatten(): List<Any> {
            val result = mutableListOf<Any>()
            for (child in children) {
                result.addAll(child.flatten())
            }
            return result
        }
    }

    data class Section(
        val section: ItemSection
    ) : ListEntry() {

        /**
         * The section is emitted as a single element and is not expanded into its own items.
         */
        override fun flatten(): List<Any> = listOf(section)
    }

    abstract fun flatten(): List<Any>
}
