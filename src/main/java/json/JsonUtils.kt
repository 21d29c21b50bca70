/*
 * Parses JSON text into a map; a top level that is not an object fails the cast.
 */
package json

import com.beust.klaxon.JsonObject
import com.beust.klaxon.Parser

object JsonUtils {
    fun parseObject(json: String): Map<String, Any?> {
        return Parser.default().parse(StringBuilder(json)) as JsonObject
    }
}
