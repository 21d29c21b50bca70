@file:JvmName("ScreenForms")

package app.rive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// The form in which Kotlin screens call ScreenKt.Screen (a composable held as Java): the colour is left to
// Screen's default (bit 1 of the mask), and the content goes in as the Function2 that Compose makes of a
// composable lambda.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun Screen(content: @Composable () -> Unit) =
    ScreenKt.Screen(0L, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1)
