/*
 * A log value: either a string id or the empty case.
 */
package app.graph

sealed class Log2 {
    data class IdLog(val id: String) : Log2()
    object EmptyLog : Log2()
}
