package json2

/**
 * The kinds of JSON token: a literal with its value, and the structural marks.
 */
class Literal(val value: Any?) : JsonToken()

object AnyValue : JsonToken()
object BeginObject : JsonToken()
object EndObject : JsonToken()
object BeginArray : JsonToken()
object EndArray : JsonToken()
object Comma : JsonToken()
object Colon : JsonToken()
object EndOfFile : JsonToken()
