package upload

import android.net.Uri
import com.google.firebase.storage.StorageReference
import f40.i_2
import f40.j_2

abstract class Uploader {

    companion object {
        fun upload(fileUri: Uri, ref: StorageReference): i_2<UploadResult> {
            return i_2.c { startUpload(ref, fileUri, it) }
        }

        /**
         * Success emits the storage path of the reference, and failure forwards the cause of the
         * exception to the emitter.
         */
        private fun startUpload(ref: StorageReference, fileUri: Uri, emitter: j_2<UploadResult>) {
            ref.putFile(fileUri)
                .apply {
                    addOnSuccessListener { emitter.e(UploadResult(ref.path)) }
                    addOnFailureListener { emitter.onError(it.cause) }
                }
        }
    }

    data class UploadResult(val storagePath: String)
}
