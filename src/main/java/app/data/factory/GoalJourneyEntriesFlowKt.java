/*
 * Builds an Observable over one user's journey-entries path, using GoalJourneyPaths so that reads
 * and path helpers agree on the location.
 */
package app.data.factory;

import com.google.firebase.database.c_2;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import nz.p_2;

import io.reactivex.Observable;

public abstract class GoalJourneyEntriesFlowKt {
  public final static Observable goalJourneyEntriesFlow(c_2 firebaseDatabase, String userId) {
    p_2.g(firebaseDatabase, "<this>");
    p_2.g(userId, "userId");
    return DatabaseExtensionsKt.observe(DatabaseExtensionsKt.getReference2(firebaseDatabase, GoalJourneyPaths.journeyEntriesPath(userId)));
  }
}
