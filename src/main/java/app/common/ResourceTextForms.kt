@file:JvmName("ResourceTextFormsKt")

package app.common

import android.widget.TextView

// The extension form in which the resources tab's views set a TextOrResId on a TextView.

fun TextView.bindText(text: TextOrResId) = ResourceTextKt.setText(this, text)
