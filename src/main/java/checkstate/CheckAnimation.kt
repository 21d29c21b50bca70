package checkstate

import com.airbnb.lottie.LottieAnimationView

/**
 * Prepares MultiCheckButton's check mark: it plays once and starts unchecked (progress 0); the
 * button's animators drive its progress from there.
 */
fun setupCheckAnimation(view: LottieAnimationView) {
    view.repeatCount = 0
    view.progress = 0f
}
