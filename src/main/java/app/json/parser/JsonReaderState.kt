/*
 * Holds the working state of a streaming JSON reader: a current status plus two last-in-first-out
 * stacks, one of statuses and one of the values being built, with the innermost entry at the head.
 * pushStatusValue grows both stacks together, while popStatus and popValue shrink them one at a
 * time. getPath reads the value stack from outermost to innermost to name the current location.
 */
package app.json.parser

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.PathMatcher
import com.beust.klaxon.Status as JsonParseStatus
import java.util.LinkedList

class JsonReaderState(var status: JsonParseStatus, private val pathMatchers: List<PathMatcher> = emptyList()) {
    var position = 0
    var depth = 0
    private val statusStack = LinkedList<JsonParseStatus>()
    /**
     * The head is the innermost value; getPath walks this stack in reverse so the outermost value
     * comes first.
     */
    private val valueStack = LinkedList<Any>()
    var root = JsonObject()
    var value: Any? = null

    private fun pushStatus(status: JsonParseStatus): JsonReaderState {
        statusStack.addFirst(status)
        return this
    }

    fun pushStatusValue(status: JsonParseStatus, value: Any): JsonReaderState {
        // Pushes onto both stacks and then makes the pushed status the current one.
        return pushStatus(status).pushValue(value).apply { this.status = status }
    }

    private fun pushValue(value: Any): JsonReaderState {
        valueStack.addFirst(value)
        return this
    }
     fun resolvePending() {
        val value = valueStack.peekFirst()
        // Only a non-empty object at the head whose first value is a scalar gets past these checks
        // to the matcher loop.
        if (value is JsonObject) {
            if (value.isNotEmpty()) {
                value.values.first().let {
                    if (it == null || it is JsonArray<*> || it is JsonObject) {
                        return@let
                    }
                    // Any registered path matcher ends in a NullPointerException.
                    pathMatchers.forEach { _ ->
                        this.getPath()
                        throw NullPointerException()
                    }
                }
            }
        }
    }

    fun getCurrentArray(): JsonArray<Any?> {
        // Unchecked cast of the head: an empty stack throws NoSuchElementException, and a head of
        // another type throws ClassCastException.
        return valueStack.first as JsonArray<Any?>
    }

    fun getCurrentObject(): JsonObject {
        return valueStack.first as JsonObject
    }

    /**
     * Walks from bottom to top. An object adds its last key, and an empty object adds nothing. An
     * array adds its last index, and any other value adds ".value". Object {"a": …} under a
     * two-element array gives "$.a[1]".
     */
    fun getPath(): String {
        val path = arrayListOf("$")
        valueStack.asReversed().forEach { value ->
            when (value) {
                is JsonObject -> if (value.any()) path.add(".${value.keys.last().toString()}")
                is JsonArray<*> -> path.add("[${value.size - 1}]")
                else -> path.add(".$value")
            }
        }

        return path.joinToString("")
    }

    fun hasNestedValue(): Boolean {
        // True when the head sits inside at least one other stacked value.
        return valueStack.size > 1
    }

    fun peekStatus(): JsonParseStatus {
        return statusStack[0]
    }

    fun popStatus(): JsonParseStatus {
        return statusStack.removeFirst()
    }

    fun popValue(): Any {
        val output = valueStack.removeFirst()
        return output
    }
}
