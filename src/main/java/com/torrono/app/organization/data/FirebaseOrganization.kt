package com.torrono.app.organization.data

import androidx.annotation.Keep

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep //Prevents Proguard from stripping away the constructor when minifying build
data class FirebaseOrganization(
        val id : String = "",
        val name : String = "",
        val appFlavorId : String? = null
)
