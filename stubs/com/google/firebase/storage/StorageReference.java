// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served): one
// file of a bucket folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path.replaceAll("/+", "/").replaceAll("(.)/$", "$1");
    }

    public StorageReference child(String path) {
        return new StorageReference(bucket, this.path + "/" + path);
    }

    /** The path in the bucket, from "/". */
    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    /**
     * Copies the file into the bucket folder; the task gives the stored file. A content: address is
     * read through the app's resolver, which needs FirebaseApp initialised.
     */
    public Task<Uri> putFile(Uri uri) {
        File target = new File(bucket, path);
        try (InputStream in = "content".equals(uri.getScheme())
                ? FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath())) {
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(Uri.fromFile(target));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new FirebaseException("Upload of " + uri + " failed", e));
        }
    }
}
