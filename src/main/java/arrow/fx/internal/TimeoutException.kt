/*
 * Checked exception created with no message, whose message property stays null.
 */
package arrow.fx.internal

class TimeoutException : Exception(null as String?) {
    override val message: String? = null
}
