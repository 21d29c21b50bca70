@file:JvmName("ComposeViews")

package com.torrono.app.common.presentation.view

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

/**
 * The form Kotlin controllers call (createComposeView(this, container) { ... }): hands a composable
 * lambda, which runs as a Function2<Composer, Int, Unit>, on to BaseControllerKt.createComposeView.
 */
@Suppress("UNCHECKED_CAST")
fun createComposeView(controller: BaseController, container: ViewGroup, content: @Composable () -> Unit): ComposeView =
    BaseControllerKt.createComposeView(controller, container, content as Function2<Composer, Int, Unit>)
