package runtime

@PublishedApi
internal inline class ULongValue(private val data: Long) : Comparable<ULongValue> {
    /**
     * Ordering and text both delegate to ulongCompare and ulongToString on data.
     */
    override operator fun compareTo(other: ULongValue): Int = data.ulongCompare(other.data)
    override fun toString(): String = data.ulongToString()

    companion object
}
