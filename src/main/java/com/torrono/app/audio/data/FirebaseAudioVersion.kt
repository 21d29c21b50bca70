/*
 * Holds one audio version's metadata. Every property has a default, so Kotlin also generates a
 * no-argument constructor, and only durationSeconds may be null.
 */
package com.torrono.app.audio.data

import androidx.annotation.Keep

@Keep
data class FirebaseAudioVersion(
    val contentType: String = "",
    val estimatedDurationSeconds: Int = 0,
    val gender: String = "",
    val languageCode: String = "",
    val mediaLink: String = "",
    val naturalSampleRateHertz: Int = 0,
    val size: String = "",
    val type: String = "",
    val voiceId: String = "",
    val durationSeconds: Int? = null
)
