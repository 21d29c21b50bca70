@file:JvmName("ViewAnimationForms")

package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition

// The extension forms in which Kotlin callers (DailyTorronoController) call ViewAnimationsKt's transitions.

fun ViewGroup.createFadeTransition(target: View): Transition = ViewAnimationsKt.createFadeTransition(this, target)

fun ViewGroup.createSlideTransition(target: View): Transition = ViewAnimationsKt.createSlideTransition(this, target, FlowDirection.FORWARD)
