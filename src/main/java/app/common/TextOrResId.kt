package app.common

import androidx.annotation.StringRes

/**
 * Sealed class to describe a string that is either a string or a string resource id.
 * Prefer creating using [TextOrResId.Companion.create] to avoid invalid type errors.
 */
sealed class TextOrResId {

    companion object {
        /**
         * Creates a [TextOrResId] from either a string resource id or string. Exactly one of [resId] and [text] must
         * be non-null.
         *
         * @param resId the id of string resource
         * @param text the text
         */
        fun create(resId: Int?, text: String?): TextOrResId {
            require(resId != null || text != null) { "Must provide either string resource id or string" }
            require(resId == null || text == null) { "Must not provide both string resource id and string" }
            // After both checks, text is non-null whenever resId is null. The !! therefore never
            // throws here. Exactly one variant is always produced.
            return resId?.let { ResId(it) } ?: Text(text!!)
        }
    }


    data class ResId(@StringRes val resId: Int) : TextOrResId()

    data class Text(val text: String) : TextOrResId()
}
