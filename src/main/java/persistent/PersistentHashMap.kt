/*
 * Immutable hash map whose lookups and updates walk a TrieNode trie from its root at shift 0,
 * using each key's hashCode, with a null key hashed as 0. withEntry and withoutKey return a map
 * over the new root, or this same instance when the trie reports no change, and they adjust size
 * without counting entries again. The collection views wrap this map, and builder hands it to a
 * PersistentHashMapBuilder for batched changes.
 */
package persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap

/**
 * Persistent hash map whose entries are stored in a trie of [TrieNode]s.
 */
class PersistentHashMap<K, V> @PublishedApi internal constructor(@PublishedApi internal val root: TrieNode<K, V>, override val size: Int) :
    AbstractMap<K, V>(), PersistentMap<K, V> {

    private fun entrySetView(): ImmutableSet<Map.Entry<K, V>> {
        return PersistentEntrySet(this)
    }

    override fun containsKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, key, 0)

    override val entries: Set<Map.Entry<K, V>>
        get() {
            return entrySetView()
        }

    override operator fun get(key: K): V? = root.get(key?.hashCode() ?: 0, key, 0)

    override val keys: ImmutableSet<K>
        get() = PersistentHashMapKeys(this)

    override val values: ImmutableCollection<V>
        get() = PersistentHashMapValues(this)

    override fun builder(): PersistentHashMapBuilder<K, V> = PersistentHashMapBuilder(this)


    /**
     * Returns a map with the specified [key] set to [value],
     * or `this` if the trie is left unchanged.
     */
    fun withEntry(key: K, value: V): PersistentHashMap<K, V> {
        // A null result means nothing changed, so this map is returned; otherwise the new size is
        // the old size plus the reported sizeDelta.
        val newRootNode = root.put(key?.hashCode() ?: 0, key, value, 0) ?: return this
        return PersistentHashMap(newRootNode.node, size + newRootNode.sizeDelta)
    }


    fun withoutKey(key: K): PersistentHashMap<K, V> {
        val newRootNode = root.remove(key?.hashCode() ?: 0, key, 0)
        // The same root means the key was absent; a null root means the last entry went, so the
        // shared empty map is returned; otherwise exactly one entry was removed.
        if (root === newRootNode) return this
        if (newRootNode == null) return emptyMap()
        return PersistentHashMap(newRootNode, size - 1)
    }

    companion object {
        /**
         * One shared empty instance; emptyMap casts it to any K and V, which is sound because it
         * holds no entries.
         */
        private val EMPTY = PersistentHashMap(TrieNode.EMPTY, 0)

        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyMap(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }
}
