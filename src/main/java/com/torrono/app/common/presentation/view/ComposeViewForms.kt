@file:JvmName("ComposeViewForms")
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")

package com.torrono.app.common.presentation.view

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction

// The forms in which Kotlin callers import BaseControllerKt's and BottomSheetComposeKt's helpers (held as Java
// statics) as functions of this package: the content goes in as the Function2 that Compose makes of a composable lambda.

fun createComposeView(controller: BaseController, container: ViewGroup, content: @Composable () -> Unit): ComposeView =
    BaseControllerKt.createComposeView(controller, container, content as Function2<Composer, Int, Unit>)

fun BaseBottomSheetDialogFragment.createComposeView(content: @Composable () -> Unit): ComposeView =
    BottomSheetComposeKt.createComposeView(this, content as Function2<Composer, Int, Unit>)

fun Controller.createTransaction(): RouterTransaction = BaseControllerKt.createTransaction(this)
