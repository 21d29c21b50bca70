/*
 * Runs the same camera-or-gallery flow as ActivityImagePicker, but for a Conductor Controller, and
 * reports results through callbacks instead of a channel. showChooser shows the dialog, and the
 * chosen action starts the camera (request code 0) or the gallery (request code 1) through the
 * controller. The controller must pass its onActivityResult to this class. Camera results go to
 * resultCallback with both path and Uri, while gallery results go only to uriCallback. If the
 * matching callback is unset, the resized file is still written but nobody is told, so set the
 * callbacks before showChooser.
 */
package app.image

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.provider.MediaStore
import callback.ResultCallback
import imagepicker.PickImageDialog
import com.bluelinelabs.conductor.Controller

import java.io.File
import java.io.FileOutputStream

class ControllerImagePicker(
    private val context: Context,
    private val localImageStore: ImageFileManager,
    private val permissionsHandler: PermissionsHandler,
    private val imageProcessor: ImageProcessor,
    private val crashLogger: ResultCallback
) {

    /**
     * Camera results use resultCallback and gallery results use uriCallback, so callers wanting
     * both sources must set both.
     */
    private var resultCallback: ((String, Uri) -> Unit)? = null
    private var uriCallback: ((Uri) -> Unit)? = null
    private var imagePath: String? = null
    private var imageUri: Uri? = null

    private var dialog: Dialog? = null

    private fun createCameraIntent(imageUri: Uri): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        return intent
    }

    private fun createGalleryIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        return intent
    }

    /**
     * Creates no intent; it stores the new file's path and Uri in fields, which openCamera reads
     * at once and onActivityResult reads on return.
     */
    private fun createImageFile() {
        val imageFile = localImageStore.createImageFile()
        val imageUri = localImageStore.getUri(imageFile)
        imagePath = imageFile.absolutePath
        this.imageUri = imageUri
    }

    private fun launchCamera(controller: Controller, imageUri: Uri) {
        val intent = createCameraIntent(imageUri)
        // controller.activity must be non-null here, or the !! throws before the camera launches.
        permissionsHandler.grantUriPermissions(controller.activity!!, intent, imageUri)
        // Nothing is launched or logged when no app can handle the intent.
        intent.resolveActivity(controller.activity?.packageManager!!)?.let {
            crashLogger.onSuccess("Opening camera app: ${it.flattenToShortString()}")
            // Starting through the controller sends the result to the controller's
            // onActivityResult, which must then call this class.
            controller.startActivityForResult(intent, 0)
        }
    }

    private fun showDialog(dialog: Dialog) {
        this.dialog = dialog
        dialog.show()
    }

    private fun openGallery(controller: Controller) {
        val intent = createGalleryIntent()
        intent.resolveActivity(controller.activity?.packageManager!!)?.let {
            crashLogger.onSuccess("Opening gallery app: ${it.flattenToShortString()}")
            controller.startActivityForResult(intent, 1)
        }
    }

    private fun openCamera(controller: Controller) {
        createImageFile()
        launchCamera(controller, imageUri!!)
    }

    /**
     * Does nothing when no dialog is held; clearing the field makes a second call a no-op.
     */
    fun dismissDialog() {
        dialog?.let {
            it.dismiss()
            dialog = null
        }
    }

    // Request code 0 is the camera, 1 the gallery
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            0 -> {
                // Revoked whether or not the capture succeeded.
                permissionsHandler.revokeUriPermissions(context, imageUri!!)
                if (resultCode == RESULT_OK) {
                    val imgFile = File(imagePath!!)
                    val scaledImgFile = imageProcessor.resizeImage(imgFile)
                    // The resized copy is a separate file, so the original capture can be deleted.
                    imgFile.delete()
                    resultCallback?.invoke(scaledImgFile.absolutePath, localImageStore.getUri(scaledImgFile))
                }
            }
            1 -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data?.data!!
                    val newImgFile = localImageStore.createImageFile()
                    // The gallery content is copied into a local file because resizeImage works on
                    // file paths; 1024 is the buffer size.
                    context.contentResolver.openInputStream(selectedImage)!!.use { input ->
                        FileOutputStream(newImgFile).use { output -> input.copyTo(output, 1024) }
                    }
                    val scaledImgFile = imageProcessor.resizeImage(newImgFile)
                    newImgFile.delete()
                    uriCallback?.invoke(localImageStore.getUri(scaledImgFile))
                }
            }
            else -> return false
        }

        return true
    }

    fun setUriCallback(uriCallback: (Uri) -> Unit) {
        this.uriCallback = uriCallback
    }

    fun setResultCallback(resultCallback: (imagePath: String, imageUri: Uri) -> Unit) {
        this.resultCallback = resultCallback
    }

    fun showChooser(controller: Controller) {
        // controller.activity must be non-null when the chooser is shown.
        showDialog(PickImageDialog(controller.activity!!, { openCamera(controller) }) { openGallery(controller) })
    }

    companion object
}
