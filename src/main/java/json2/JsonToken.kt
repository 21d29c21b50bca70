/*
 * JSON token kinds with custom equality and printable forms, such as quoted strings.
 */
package json2

sealed class JsonToken {
    // Literal tokens collapse to the generic value token; all others stay as they are.
    fun normalize(): JsonToken = if (this is Literal) AnyValue else this

    /**
     * Two tokens are equal when they are the same object, or when both are literals holding equal
     * values.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)
            || this is Literal && other is Literal && this.value == other.value

    /**
     * Hashing by class gives equal literals the same hash.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = when (this) {
        is Literal -> if (value is String) "\"" + value + "\"" else value.toString()
        is AnyValue -> "a value"
        is BeginObject -> "{"
        is EndObject -> "}"
        is BeginArray -> "["
        is EndArray -> "]"
        is Comma -> ","
        is Colon -> ":"
        is EndOfFile -> "EOF"
    }
}
