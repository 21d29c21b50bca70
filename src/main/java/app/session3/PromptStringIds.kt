/*
 * Groups fixed lists of string resource ids for mood labels, rating labels, life categories and
 * questions; each getter returns its list, so callers pick a label by its list index.
 */
package app.session3

import app.R

abstract class PromptStringIds {
    companion object {
        /**
         * Seven labels in list order from awful to awesome, at indices 0 to 6.
         */
        private val moodLabelIds = listOf(
            R.string.mood_label_awful,
            R.string.mood_label_bad,
            R.string.mood_label_mediocre,
            R.string.mood_label_meh,
            R.string.mood_label_ok,
            R.string.mood_label_good,
            R.string.mood_label_awesome,
        )

        /**
         * Six labels; index 0 holds rating_label_1, so the label for n is at index n - 1.
         */
        private val ratingLabelIds = listOf(
            R.string.rating_label_1,
            R.string.rating_label_2,
            R.string.rating_label_3,
            R.string.rating_label_4,
            R.string.rating_label_5,
            R.string.rating_label_6,
        )

        /**
         * Eight categories, at indices 0 to 7.
         */
        private val lifeCategoryIds = listOf(
            R.string.life_category_self_esteem,
            R.string.life_category_significant_other,
            R.string.life_category_family,
            R.string.life_category_friends,
            R.string.life_category_carer,
            R.string.life_category_fun,
            R.string.life_category_work,
            R.string.life_category_social,
        )

        /**
         * Seventeen ids: nine short prompts, jumping from 1 to 8, then eight long prompts, so
         * long_prompts_1 is at index 9.
         */
        private val questionIds = listOf(
            R.string.short_prompts_1,
            R.string.short_prompts_8,
            R.string.short_prompts_9,
            R.string.short_prompts_10,
            R.string.short_prompts_11,
            R.string.short_prompts_12,
            R.string.short_prompts_13,
            R.string.short_prompts_14,
            R.string.short_prompts_15,

            R.string.long_prompts_1,
            R.string.long_prompts_2,
            R.string.long_prompts_3,
            R.string.long_prompts_4,
            R.string.long_prompts_5,
            R.string.long_prompts_6,
            R.string.long_prompts_7,
            R.string.long_prompts_8,
        )

        fun getQuestionIds() = questionIds

        fun getLifeCategoryIds() = lifeCategoryIds

        fun getMoodLabelIds() = moodLabelIds

        fun getRatingLabelIds() = ratingLabelIds
    }
}
