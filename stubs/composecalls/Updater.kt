// Stand-in pass-through for androidx.compose.runtime.Updater's mangled members
// (constructor-impl, set-impl), under the short names the decompiled Java calls.
package composecalls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as RealUpdater

object Updater {
    /** Updater.constructor-impl */
    @JvmStatic fun a(composer: Composer): Composer = composer

    /** Updater.set-impl */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <V> b(composer: Composer, value: V, block: Function2<*, V, Unit>) =
        RealUpdater<Any?>(composer).set(value, block as Any?.(V) -> Unit)
}
