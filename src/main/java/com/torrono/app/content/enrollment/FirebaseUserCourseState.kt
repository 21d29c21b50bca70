package com.torrono.app.content.enrollment

import androidx.annotation.Keep

/**
 * All-default parameters give the no-arg constructor that reflection-based mapping needs.
 */
@Keep
class FirebaseUserCourseState(
    val currentLessonIndex: Int = 0,
    var isEnrolled: Boolean = false
) {
    // Bean-style accessors in addition to the property's isEnrolled()/setEnrolled()
    fun getIsEnrolled(): Boolean = isEnrolled

    fun setIsEnrolled(isEnrolled: Boolean) {
        this.isEnrolled = isEnrolled
    }
}
