package journal2

import android.net.Uri

/**
 * What a saved entry does with its image: attach a new one (a content uri and, from the camera, its file) or remove it.
 */
sealed class ImageAction {
    data class Set @JvmOverloads constructor(val imageAttachmentUrl: Uri, val path: String?, val previousPath: String? = null) : ImageAction()
    object Unset : ImageAction()
}
