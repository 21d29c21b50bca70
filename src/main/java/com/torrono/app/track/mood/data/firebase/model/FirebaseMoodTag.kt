/*
 * Mood tag read by the database's class mapper in fromSnapshot, which yields null when the
 * snapshot holds no data; field defaults let the mapper create an empty instance before filling
 * it.
 */
package com.torrono.app.track.mood.data.firebase.model

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot

@Keep
data class FirebaseMoodTag(
	val id: String = "",
	val title: String = "",
	var isPositive: Boolean = false
) {
	// Bean-style accessors for the "isPositive" key
	fun getIsPositive(): Boolean {
		return isPositive
	}

	fun setIsPositive(isPositive: Boolean) {
		this.isPositive = isPositive
	}

	companion object {

		fun fromSnapshot(snapshot: DataSnapshot): FirebaseMoodTag? {
			return snapshot.getValue(FirebaseMoodTag::class.java)
		}
	}
}
