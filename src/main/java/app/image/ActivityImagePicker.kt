/*
 * Lets an activity's user take a photo or pick one from a gallery app, then hands a resized copy
 * to a suspended caller as a Uri. awaitResult shows the choice dialog and suspends on the channel.
 * The dialog's actions start the camera (request code 0) or the gallery (request code 1). The host
 * activity must forward its onActivityResult here; that step resizes the image, deletes the
 * intermediate file and sends the new Uri. For the camera, the target path and Uri are kept in
 * fields between launch and result, and the save and restore methods carry them across activity
 * recreation.
 */
package app.image

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import callback.ResultCallback
import imagepicker.PickImageDialog
import kotlinx.coroutines.channels.Channel

import java.io.File
import java.io.FileOutputStream

class ActivityImagePicker(
    private val activity: Activity,
    private val localImageStore: ImageFileManager,
    private val permissionsHandler: PermissionsHandler,
    private val imageProcessor: ImageProcessor,
    private val crashLogger: ResultCallback
) {

    /**
     * Set by openCamera before the camera starts and read when request 0 returns. The !! in
     * onActivityResult needs these restored if the activity was recreated in between.
     */
    private var imagePath: String? = null
    private var imageUri: Uri? = null

    private var dialog: Dialog? = null

    /**
     * Created with no capacity, so a send is only handed over while awaitResult is suspended in
     * receive.
     */
    private val channel = Channel<Uri>()

    private fun launchCameraIntent(imageUri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Lets every app that can handle the capture intent write into this app's file Uri;
        // onActivityResult revokes this again.
        permissionsHandler.grantUriPermissions(activity, intent, imageUri)
        // resolveActivity returns null when no app handles the intent; then nothing is logged or
        // launched, so no result reaches the channel.
        intent.resolveActivity(activity.packageManager)?.let {
            crashLogger.onSuccess("Opening camera app: ${it.flattenToShortString()}")
            activity.startActivityForResult(intent, 0)
        }
    }

    private fun showDialog(dialog: Dialog) {
        this.dialog = dialog
        dialog.show()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.resolveActivity(activity.packageManager)?.let {
            crashLogger.onSuccess("Opening gallery app: ${it.flattenToShortString()}")
            activity.startActivityForResult(intent, 1)
        }
    }

    private fun openCamera() {
        val imageFile = localImageStore.createImageFile()
        val imageUri = localImageStore.getUri(imageFile)
        imagePath = imageFile.absolutePath
        this.imageUri = imageUri
        launchCameraIntent(imageUri)
    }

    // Request code 0 is the camera, 1 the gallery
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            0 -> {
                // Revoked whether or not the capture succeeded.
                permissionsHandler.revokeUriPermissions(activity, imageUri!!)
                if (resultCode == RESULT_OK) {
                    val imgFile = File(imagePath!!)
                    val scaledImgFile = imageProcessor.resizeImage(imgFile)
                    // resizeImage writes a separate "_resized" file, so the full-size capture can
                    // be removed afterwards.
                    imgFile.delete()
                    val scaledImgUri = localImageStore.getUri(scaledImgFile)
                    // trySend never suspends; it delivers only if a coroutine is currently waiting
                    // in awaitResult.
                    channel.trySend(scaledImgUri)
                }
            }
            1 -> {
                if (resultCode == RESULT_OK) {
                    val selectedImage = data?.data!!
                    val newImgFile = localImageStore.createImageFile()
                    // The gallery Uri is copied into a local file first because resizeImage
                    // decodes from a file path; 1024 is the copy buffer size in bytes.
                    activity.contentResolver.openInputStream(selectedImage)!!.use { input ->
                        FileOutputStream(newImgFile).use { output -> input.copyTo(output, 1024) }
                    }
                    val scaledImgFile = imageProcessor.resizeImage(newImgFile)
                    newImgFile.delete()
                    val scaledImgUri = localImageStore.getUri(scaledImgFile)
                    channel.trySend(scaledImgUri)
                }
            }
            else -> return false
        }

        return true
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString("contentUri", imageUri?.toString())
        outState.putString("filePath", imagePath)
    }

    fun onRestoreInstanceState(inState: Bundle?) {
        imageUri = inState?.getString("contentUri")?.let(Uri::parse)
        imagePath = inState?.getString("filePath")
    }

    suspend fun awaitResult(): Uri {
        // The first lambda opens the camera and the second the gallery; the Uri arrives only after
        // the host forwards onActivityResult.
        showDialog(PickImageDialog(activity, { openCamera() }) { openGallery() })
        return channel.receive()
    }

    companion object
}
