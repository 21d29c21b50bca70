// Stand-in for the Rive runtime's entry point (renderer stand-in): there is no native renderer to load.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    fun init(context: Context) {}
}
