@file:JvmName("WheelExtensionFormsKt")

package app.wheel

import android.view.View
import android.view.ViewGroup

// The extension forms in which Kotlin callers call the helpers of this package's Java facades.

val ViewGroup.children: List<View> get() = ViewGroupKt.children(this)
