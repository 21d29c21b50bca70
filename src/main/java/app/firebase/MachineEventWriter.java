/*
 * Writes a payload map for one user's machine into the Firebase Realtime Database, under a key
 * obtained from that path's reference.
 */
package app.firebase;

import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import java.util.Map;

import nz.p_2;

public abstract class MachineEventWriter {
    public static final void writeMachineEvent(com.google.firebase.database.FirebaseDatabase firebaseDatabase, String userId, String machineId, Map payload) {
        p_2.g(firebaseDatabase, "<this>");
        p_2.g(userId, "userId");
        p_2.g(machineId, "machineId");
        p_2.g(payload, "payload");
        // For userId "u1" and machineId "m7" the path is machine/events/u1/m7. Both ids are
        // concatenated exactly as given.
        com.google.firebase.database.b_2 reference = DatabaseExtensionsKt.getReference2(firebaseDatabase, "machine/events/" + userId + "/" + machineId);
        String key = reference.q().n();
        p_2.d(key);
        reference.m(key).v(payload);
    }
}
