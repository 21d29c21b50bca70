// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): the
// buckets are folders under java.io.tmpdir/firebase-storage.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** A gs://bucket/path address. */
    public StorageReference getReferenceFromUrl(String url) {
        if (!url.startsWith("gs://")) {
            throw new IllegalArgumentException("Not a gs:// address: " + url);
        }
        String rest = url.substring("gs://".length());
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        return new StorageReference(new File(root, bucket), slash < 0 ? "" : rest.substring(slash));
    }
}
