@file:JvmName("SnackbarForms")

package app.ui2

import android.view.ViewGroup

/**
 * The form in which controllers build a snackbar: ViewDsl.build with the builder as receiver.
 */
fun snackbar(parent: ViewGroup, init: SnackbarBuilder.() -> Unit): CustomSnackbar = ViewDsl.build(parent, init)
