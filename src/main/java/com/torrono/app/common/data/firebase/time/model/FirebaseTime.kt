/*
 * Hour and minute pair, defaulting to 0 and 0; toMap writes them under keys matching the property
 * names.
 */
package com.torrono.app.common.data.firebase.time.model

import androidx.annotation.Keep

@Keep
data class FirebaseTime(
    val hour: Int = 0,
    val minute: Int = 0
) {

  fun toMap(): Map<String, Any> = mapOf(
      "hour" to hour,
      "minute" to minute
  )

}
