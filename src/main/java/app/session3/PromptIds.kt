/*
 * Keeps fixed short and long lists of prompt string resource ids, reachable only through the
 * companion getters.
 */
package app.session3

import app.R

abstract class PromptIds {
    companion object {

        /**
         * The order is not numeric: p2 comes last, so index 1 holds p3 rather than p2.
         */
        private val shortPromptIds = listOf(
            R.string.sdc_s_p1,
            R.string.sdc_s_p3,
            R.string.sdc_s_p4,
            R.string.sdc_s_p5,
            R.string.sdc_s_p6,
            R.string.sdc_s_p7,
            R.string.sdc_s_p8,
            R.string.sdc_s_p9,
            R.string.sdc_s_p10,
            R.string.sdc_s_p2,
        )

        /**
         * Eleven entries; p2 sits tenth and p11 last.
         */
        private val longPromptIds = listOf(
            R.string.sdc_l_p1,
            R.string.sdc_l_p3,
            R.string.sdc_l_p4,
            R.string.sdc_l_p5,
            R.string.sdc_l_p6,
            R.string.sdc_l_p7,
            R.string.sdc_l_p8,
            R.string.sdc_l_p9,
            R.string.sdc_l_p10,
            R.string.sdc_l_p2,
            R.string.sdc_l_p11,
        )

        fun getShortPromptIds() = shortPromptIds
        fun getLongPromptIds() = longPromptIds
    }
}
