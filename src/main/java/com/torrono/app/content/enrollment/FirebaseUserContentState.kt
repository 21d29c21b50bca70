/*
 * Holds per-user course state as a map of maps of FirebaseUserCourseState, empty by default.
 */
package com.torrono.app.content.enrollment

import androidx.annotation.Keep

@Keep
class FirebaseUserContentState(
    val courses: Map<String, Map<String, FirebaseUserCourseState>> = mapOf()
)
