/*
 * Computes a value lazily. Several threads may run the initializer at once, but only the first
 * result stored by compare-and-set is kept and returned to every caller. After the value is set,
 * reads go straight to the volatile field. Serialization replaces the instance with an already
 * initialized lazy that holds the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private class SafePublicationLazyImpl<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    /**
     * Set to null after a successful store, so the initializer and anything it captures can be
     * released.
     */
    @Volatile private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE

    // final field is required to enable safe publication of constructed instance
    private val final: Any = UNINITIALIZED_VALUE

    override val value: T
        get() {
            val value = _value
            if (value !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            val initializerValue = initializer
            // if we see null in initializer here, it means that the value is already set by another thread
            if (initializerValue != null) {
                val newValue = initializerValue()
                // If another thread stored a value first, this thread's newValue is discarded and
                // the stored value is returned below.
                if (updater.compareAndSet(this, UNINITIALIZED_VALUE, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = InitializedLazyImpl(value)

    companion object {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyImpl::class.java, Any::class.java, "_value")
    }
}
