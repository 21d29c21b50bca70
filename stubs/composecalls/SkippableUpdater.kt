// Stand-in pass-through for androidx.compose.runtime.SkippableUpdater's mangled members
// (box-impl, constructor-impl), under the short names the decompiled Java calls.
package composecalls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater as RealSkippableUpdater

object SkippableUpdater {
    /** SkippableUpdater.box-impl: the boxed updater the materializer lambda takes */
    @JvmStatic fun a(composer: Composer): Any = RealSkippableUpdater<Any?>(composer)

    /** SkippableUpdater.constructor-impl */
    @JvmStatic fun b(composer: Composer): Composer = composer
}
