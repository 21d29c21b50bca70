@file:JvmName("ContentFormsKt")

package app.content.ui

import android.view.View
import android.view.ViewPropertyAnimator
import app.ui2.ViewAnimationsKt

// The extension forms in which this part's Kotlin views call Java facades of other packages.

fun View.fadeIn(): ViewPropertyAnimator = ViewAnimationsKt.fadeIn(this)

fun View.fadeOut(): ViewPropertyAnimator = ViewAnimationsKt.fadeOut(this)
