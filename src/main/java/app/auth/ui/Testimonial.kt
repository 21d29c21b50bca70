/*
 * Holds one testimonial's name, avatar drawable id and message.
 */
package app.auth.ui

import androidx.annotation.DrawableRes

data class Testimonial(
    val name: String,
    @DrawableRes val image: Int,
    val message: String
)
