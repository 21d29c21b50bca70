/*
 * Three annotation kinds, each with an optional title; only the notes kind adds an optional hint.
 */
package app.graph

import app.common.TextOrResId

sealed class Annotation {
    data class RatingsAnnotation(
        val title: TextOrResId?,
    ) : Annotation()

    data class NotesAnnotation(
        val title: TextOrResId?,
        val hint: TextOrResId?,
    ) : Annotation()

    data class TagsAnnotation(
        val title: TextOrResId?
    ) : Annotation()
}
