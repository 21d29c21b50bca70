package com.torrono.app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import app.ui2.FlowDirection
import app.ui2.ViewAnimationsKt

/**
 * The transition used when new content replaces content already shown (not a video): the old
 * children slide out and the target slides in, moving forward.
 */
fun createContentTransition(container: ViewGroup, target: View): Transition =
    ViewAnimationsKt.createSlideTransition(container, target, FlowDirection.FORWARD)
