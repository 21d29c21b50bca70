package animation

import android.view.View

/** Makes the view fully opaque again, after a fade driven elsewhere (such as a collapsing toolbar). */
fun View.resetAlpha() {
    alpha = 1f
}
