/*
 * Turns each snapshot of one app flavor's node into an AppFlavor, so every emission from the
 * observed reference produces a new value. Courses, boosts and obneVan are read the same way from
 * the language's content branch. Resource tabs come from a separate per-language branch and are
 * not flag-filtered.
 */
@file:JvmName("ContentLoader")

package app.content2

import app.quote.ContentRef
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import com.torrono.app.util.extensions.observe

fun FirebaseDatabase.observeContent(
        flavorId: String,
        languageId: String
): io.reactivex.Observable<AppFlavor> {
    return getReference2("/app-flavors/$flavorId/").apply {
        f(true)
    }.observe().map {
        // A child is kept only when its g() result, cast to Boolean, is true, and any non-Boolean
        // result throws. Kept keys become ContentRefs with the language, and toSet merges equal
        // refs.
        val courses = it.child("content/$languageId/courses").children
                .filter { it.g() as Boolean }
                .map { it.key!! }
                .map { ContentRef(it, languageId) }
                .toSet()
        val boosts = it.child("content/$languageId/boosts").children
                .filter { it.g() as Boolean }
                .map { it.key!! }
                .map { ContentRef(it, languageId) }
                .toSet()
        val obneVan = it.child("content/$languageId/obneVan").children
                .filter { it.g() as Boolean }
                .map { it.key!! }
                .map { ContentRef(it, languageId) }
                .toSet()
        val resourcesTabs = it.child("resources-tabs/$languageId").children
                .map {
                    val type = it.child("type").g() as String
                    // Only "wheel-filter" and "tag-filter" are accepted. Any other type throws
                    // inside map, so one bad tab fails the whole emission rather than being
                    // skipped.
                    when (type) {
                        "wheel-filter" -> {
                            val wheelId = it.child("wheelId").g() as String
                            val categoryId = it.child("categoryId").g() as String
                            ContentFilter.WheelFilter(wheelId, categoryId)
                        }
                        "tag-filter" -> {
                            val tag = it.child("tag").g() as String
                            ContentFilter.TagFilter(tag)
                        }
                        else -> throw IllegalArgumentException("Unknown resource tab type: $type")
                    }
                }
                .toSet()
        AppFlavor(
                courses,
                boosts,
                obneVan,
                resourcesTabs
        )
    }
}
