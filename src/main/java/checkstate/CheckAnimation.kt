package checkstate

import app.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Gives MultiCheckButton's Lottie view its check animation (res/raw/multi_check, a plain placeholder
 * shape); the button then drives the animation's progress itself.
 */
fun setupCheckAnimation(view: LottieAnimationView) {
    view.setAnimation(R.raw.multi_check)
}
