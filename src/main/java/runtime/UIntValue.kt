/*
 * Abstract comparable wrapper around an Int, with an empty companion object.
 */
package runtime

@PublishedApi
internal abstract class UIntValue(private val value: Int) : Comparable<UIntValue> {
    companion object
}
