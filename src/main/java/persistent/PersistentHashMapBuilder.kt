/*
 * Mutable builder over a PersistentHashMap that keeps its own root and size and edits the trie
 * through TrieNode calls that receive this builder. The trie reports back through the builder's
 * fields: it writes the replaced or removed value to oldValue and changes the size through
 * updateSize. build wraps the current root in a new map, or returns the cached map when the root
 * is unchanged.
 */
package persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DeltaCounter
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership
import kotlin.collections.AbstractMutableMap

class PersistentHashMapBuilder<K, V>(private var map: PersistentHashMap<K, V>) :
    AbstractMutableMap<K, V>(),
    PersistentMap.Builder<K, V> {

    /**
     * Kept here rather than counted from the trie; it changes only through updateSize.
     */
    override var size: Int = map.size
        private set

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentHashMapBuilderEntries(this)

    override val keys: MutableSet<K>
        get() = PersistentHashMapBuilderKeys(this)

    override val values: MutableCollection<V>
        get() = PersistentHashMapBuilderValues(this)

    @Suppress("UNCHECKED_CAST")
    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, key, 0)

    override fun get(key: K): V? = root.get(key?.hashCode() ?: 0, key, 0)

    override fun build(): PersistentHashMap<K, V> {
        // Without edits since the last build, the cached map is returned, so repeated builds give
        // the same instance.
        return if (root === map.root) {
            map
        } else {
            // A new ownership token is taken each time the current root is published as a map.
            mutations = MutabilityOwnership()
            PersistentHashMap(root, size).also { map = it }
        }
    }

    @PublishedApi
    internal var mutations: MutabilityOwnership = MutabilityOwnership()

    @PublishedApi
    internal var modCount: Int = 0

    @PublishedApi
    internal var root: TrieNode<K, V> = map.root

    @PublishedApi
    internal fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }

    @PublishedApi
    internal var oldValue: V? = null

    override fun put(key: K, value: V): V? {
        // Cleared first so that a value left over from an earlier call is never returned.
        oldValue = null
        root = root.put(key?.hashCode() ?: 0, key, value, 0, this)
        return oldValue
    }

    override fun putAll(from: Map<out K, V>) {
        // A builder argument is built first so that both persistent cases merge tries directly;
        // any other Map goes through super.putAll one entry at a time.
        val fromMap = from as? PersistentHashMap<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (fromMap == null) super.putAll(from)
        else {
            val intersectionCounter = DeltaCounter()
            val oldSize = size
            root = root.putAll(fromMap.root, 0, intersectionCounter, this)
            // intersectionCounter counts keys found in both maps; for example, size 3 merged with
            // 2 entries, 1 of them shared, gives 3 + 2 - 1 = 4, and size is updated only when that
            // total differs from oldSize.
            if ((oldSize + fromMap.size - intersectionCounter.count) != oldSize) {
                updateSize(oldSize + fromMap.size - intersectionCounter.count)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(key: K): V? {
        oldValue = null
        // A null root from the trie means the map became empty, so the shared empty node takes its
        // place.
        root = root.remove(key?.hashCode() ?: 0, key, 0, this) ?: (TrieNode.EMPTY as TrieNode<K, V>)
        return oldValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        root = root.removeEntry(key?.hashCode() ?: 0, key, value, 0, this) ?: (TrieNode.EMPTY as TrieNode<K, V>)
        // The result is true only when size changed during removeEntry.
        return oldSize != size
    }
}
