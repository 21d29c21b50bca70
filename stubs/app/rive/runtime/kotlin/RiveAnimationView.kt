// Stand-in for the Rive runtime's animation view (a renderer, not rebuilt): a plain View that
// keeps the resource and settings it is given and draws nothing.
package app.rive.runtime.kotlin

import android.content.Context
import android.view.View
import androidx.annotation.RawRes
import app.rive.runtime.kotlin.core.Alignment

class RiveAnimationView(context: Context) : View(context) {
    var riveResource: Int = 0
        private set
    var stateMachineName: String? = null
        private set
    var alignment: Alignment = Alignment.CENTER
        private set

    fun setRiveResource(@RawRes resId: Int, stateMachineName: String? = null, alignment: Alignment = Alignment.CENTER) {
        this.riveResource = resId
        this.stateMachineName = stateMachineName
        this.alignment = alignment
    }
}
