/*
 * Stores either a success value or a Failure that holds a throwable in a single untyped field. The
 * two cases are told apart by a type check on that field.
 */
package runtime

import java.io.Serializable

public inline class Result<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {
    // discovery

    public val isSuccess: Boolean get() = value !is Failure

    public val isFailure: Boolean get() = value is Failure

    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    companion object

    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    /**
     * Equality and hash code follow the wrapped exception, so two failures holding the same
     * throwable compare equal.
     */
    internal class Failure(
        @JvmField
        val exception: Throwable
    ): Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
