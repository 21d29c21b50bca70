/*
 * Defines the two kinds of onboarding page: empty, or an animation with description text.
 */
package com.torrono.design

import androidx.annotation.StringRes

sealed class OnboardingSlide {
  object BlankSlide : OnboardingSlide()
  data class Slide(
    val lottieFilePath: String,
    @StringRes val descriptionResourceId: Int
  ) : OnboardingSlide()
}
