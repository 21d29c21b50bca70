package app.common

/**
 * Data for an image
 */
data class ImageData(
    val storagePath: String? = null,
    val servingUrl: String? = null
)
