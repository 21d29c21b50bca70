/*
 * Stores a Long inline and compares and prints it through the helper functions ulongCompare and
 * ulongToString.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

@PublishedApi
internal inline class ULongValue(private val data: Long) : Comparable<ULongValue> {
    override operator fun compareTo(other: ULongValue): Int = ulongCompare(data, other.data)
    override fun toString(): String = ulongToString(data)

    companion object
}
