package app.graph

import app.common.TextOrResId

/**
 * Optional extras attached to an entry; every title may be null.
 */
sealed class Annotation {
    data class Ratings(
        val title: TextOrResId?,
    ) : Annotation()

    data class Notes(
        val title: TextOrResId?,
        val hint: TextOrResId?,
    ) : Annotation()

    data class Tags(
        val title: TextOrResId?
    ) : Annotation()
}
