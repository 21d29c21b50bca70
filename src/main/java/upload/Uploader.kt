/*
 * Wraps a Firebase Storage file upload in an RxJava Single that emits the storage path of the
 * uploaded reference.
 */
package upload

import android.net.Uri
import com.google.firebase.storage.StorageReference
import rx.Single
import rx.SingleSubscriber

abstract class Uploader {

    companion object {
        fun upload(fileUri: Uri, ref: StorageReference): Single<UploadResult> {
            // Single.create runs startUpload for each subscription, so subscribing twice starts
            // two uploads.
            return Single.create { startUpload(ref, fileUri, it) }
        }

        /**
         * Success emits the storage path of the reference, and failure forwards the
         * exception to the emitter.
         */
        private fun startUpload(ref: StorageReference, fileUri: Uri, emitter: SingleSubscriber<in UploadResult>) {
            // Both listeners attach to the task returned by putFile, and exactly one of them
            // fires, so the Single terminates once.
            ref.putFile(fileUri)
                .apply {
                    addOnSuccessListener { emitter.onSuccess(UploadResult(ref.path)) }
                    addOnFailureListener { emitter.onError(it) }
                }
        }
    }

    data class UploadResult(val storagePath: String)
}
