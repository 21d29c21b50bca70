/*
 * Builds an Observable over /journal-entries/<userId>. Unlike the goal journey flow, the path is
 * written inline here, and this method takes a FirebaseDatabase rather than c_2.
 */
package app.data.factory;

import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import nz.p_2;

import io.reactivex.Observable;

public abstract class JournalEntriesFlowKt {
  public final static Observable journalEntriesFlow(FirebaseDatabase firebaseDatabase, String userId) {
    p_2.g(firebaseDatabase, "<this>");
    p_2.g(userId, "userId");
    return DatabaseExtensionsKt.observe(DatabaseExtensionsKt.getReference2(firebaseDatabase, "/journal-entries/" + userId));
  }
}
