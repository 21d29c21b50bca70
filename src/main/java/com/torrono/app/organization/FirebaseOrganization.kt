/*
 * Plain data record for an organization; every field has a default, so it can be built with no
 * arguments, and @Keep stops code shrinking from stripping it.
 */
package com.torrono.app.organization

import androidx.annotation.Keep

@Keep
data class FirebaseOrganization(val id: String = "", val name: String = "", val appFlavorId: String? = null, val logoUrl: String? = null)
