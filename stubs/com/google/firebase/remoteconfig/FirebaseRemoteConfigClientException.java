// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException (firebase-config,
// not served): a fetch that failed on the device. Fetches here do not fail.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigClientException extends FirebaseException {
}
