package com.selnodex.internal.data.models

/**
 * The profile payload of a create-profile response; nothing reads its fields yet.
 */
internal class ProfileResponseData
