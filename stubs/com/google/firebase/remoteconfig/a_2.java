// Stand-in for firebase-config (not served): the name some app files give FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public class a_2 extends FirebaseRemoteConfig {
    a_2() {
    }
}
