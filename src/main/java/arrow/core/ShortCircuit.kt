/*
 * Runtime exception that skips stack trace capture and prints its held value.
 */
package arrow.core

internal class ShortCircuit : RuntimeException() {
    private var value: Any? = null

    override fun toString(): String = "${this::class.java.simpleName}($value)"

    override fun fillInStackTrace(): Throwable = this
}
