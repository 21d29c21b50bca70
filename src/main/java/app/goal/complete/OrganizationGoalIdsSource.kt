/*
 * Watches one user's node under one organization as a live list of goal ids. Each snapshot is
 * bridged into an RxJava 1 stream, keeping only the latest under backpressure. The snapshot is
 * then mapped to the keys of children whose value is true, and identical consecutive lists are
 * suppressed.
 */
package app.goal.complete

import hu.akarnokd.rxjava.interop.RxJavaInterop
import com.torrono.app.util.extensions.observe
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.BackpressureStrategy
import rx.Observable

class OrganizationGoalIdsSource(
    private val firebaseDatabase: FirebaseDatabase
) {

  fun observeGoalIds(
      organizationId: String,
      userId: String
  ): Observable<List<String>> {
    val path = "/organization-goals-by-user/$organizationId/$userId"
    val dbRef = firebaseDatabase.getReference(path)

    return RxJavaInterop.toV1Observable(dbRef.observe()
        .toFlowable(BackpressureStrategy.LATEST))
        .map(ActiveKeysMapper)
        .distinctUntilChanged()
  }

  private object ActiveKeysMapper : (DataSnapshot?) -> List<String> {

    /**
     * A null snapshot yields an empty list. Keys keep the order of the snapshot's children.
     */
    override fun invoke(dataSnapshot: DataSnapshot?): List<String> =
        dataSnapshot
            ?.children
            ?.filter { it.value as Boolean }
            // key can be null only when ref has no key as in // or simply root firebase url
            ?.map { it.key!! }
        ?: emptyList()
  }
}
