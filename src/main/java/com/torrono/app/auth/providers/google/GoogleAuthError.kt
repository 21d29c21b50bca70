/*
 * Separates network failures from all other Google sign-in API failures.
 */
package com.torrono.app.auth.providers.google

import com.google.android.gms.common.api.ApiException

sealed class GoogleAuthError {
    data class UnknownError(private val exception: ApiException) : GoogleAuthError()
    object NetworkError : GoogleAuthError()
}
