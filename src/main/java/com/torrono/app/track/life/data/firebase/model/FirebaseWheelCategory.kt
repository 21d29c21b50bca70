/*
 * Firebase model of one wheel category, stored in FirebaseWheel's wheelCategories map with its
 * slice index and icon character.
 */
package com.torrono.app.track.life.data.firebase.model

import androidx.annotation.Keep

@Keep
data class FirebaseWheelCategory(
        val id: String = "",
        val sliceIndex: Int = 0,
        val title: String = "",
        val description: String = "",
        val iconChar: String = "") {

    companion object
}
