/*
 * Holds the profile payload that Gson reads from the "data" key of a create-profile response.
 */
package com.selnodex.internal.data.models.responses

import com.selnodex.internal.data.models.ProfileResponseData
import com.google.gson.annotations.SerializedName

internal class CreateProfileResponse(
    @SerializedName("data") val data: ProfileResponseData
)
