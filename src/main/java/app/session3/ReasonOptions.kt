/*
 * Defines a fixed catalogue of reason options, each pairing a string id with a label string
 * resource and an icon drawable, kept in the companion so no instance is needed.
 */
package app.session3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.R

abstract class ReasonOptions {

    data class Option(
        val id: String,
        @StringRes val label: Int,
        @DrawableRes val iconResId: Int,
    )

    companion object {
        /**
         * The list keeps this order. otherReason is not part of it, so iterating options never
         * yields it.
         */
        val options = listOf(
            Option("set-goals-habits", R.string.option_goals_habits, R.drawable.slc_calendar),
            Option("reflect-mindful", R.string.option_reflect_mindful, R.drawable.slc_mindful),
            Option("organize", R.string.option_organize, R.drawable.slc_brain),
            Option("selfcare-gratitude", R.string.option_selfcare_gratitude, R.drawable.slc_energy),
            Option("reduce-stress-anxiety", R.string.option_reduce_stress_anxiety, R.drawable.slc_paper),
        )

        val otherReason = Option("other-reason", R.string.option_other_reason, R.drawable.slc_put_brain)
    }
}
