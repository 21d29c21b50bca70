/*
 * Identifies linkable content: a boost or course within a language, or one of three marker
 * objects.
 */
package goal

sealed class Reference {
    data class Boost(val languageId: String, val boostId: String): Reference()
    data class Course(val languageId: String, val courseId: String): Reference()
    object Unspecified: Reference()
    object Latest: Reference()
    object Deferred: Reference()

}
