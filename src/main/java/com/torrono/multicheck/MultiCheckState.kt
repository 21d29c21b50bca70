/*
 * Holds the states a MultiCheckButton can bind: a plain check, a check counting current out of
 * max, and a Reset.
 */
package com.torrono.multicheck

sealed class MultiCheckState {
    data class Single(val checked: Boolean) : MultiCheckState() {
        override fun toString(): String = "Single(isChecked=$checked)"
    }

    data class Counted(val current: Int, val max: Int, val checked: Boolean) : MultiCheckState() {
        override fun toString(): String = "Multi(current=$current, max=$max, isChecked=$checked)"
    }

    /**
     * A plain class, so instances compare by identity; only its type is tested.
     */
    class Reset() : MultiCheckState()
}
