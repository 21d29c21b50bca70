package app.organization

import app.auth2.Session
import r4.Resource
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.organization.FirebaseOrganization
import com.torrono.app.util.extensions.observe
import com.torrono.app.util.extensions.observeAs
import app.ui.extensions.RxExtensionsKt
import io.reactivex.Observable

class OrganizationRepository(
    private val session: Observable<Session>,
    private val firebaseDatabase: FirebaseDatabase
) {

    private fun toOrganization(it: FirebaseOrganization): Organization {
        return Organization(
            it.id,
            it.name,
            it.appFlavorId,
            it.logoUrl
        )
    }

    private fun observeOrganization(organizationId: String): Observable<Resource> {
        val organizationResult = RxExtensionsKt.mapResultData(firebaseDatabase.getReference(
            "/organizations/$organizationId"
        ).observeAs { snapshot ->
            snapshot.getValue(FirebaseOrganization::class.java)
        }) { // Converts the loaded FirebaseOrganization into an Organization
            toOrganization(it as FirebaseOrganization)
        }
        return organizationResult as Observable<Resource>
    }

    fun observeCurrentOrganization(): Observable<List<Organization>> {
        // switchMap drops the previous user's organization listeners whenever the session changes;
        // a signed-out session yields an empty list.
        return session.switchMap {
            when {
                it.currentUser == null -> Observable.just(listOf())
                else -> observeOrganizationsByUser(it.currentUser!!.userId)
            }
        }
    }

    fun observeOrganizationsByUser(userId: String): Observable<List<Organization>> {
        // Each change to the user's id set rebuilds all per-organization listeners through
        // switchMap.
        return firebaseDatabase.getReference(
            "/organizations-by-user/$userId"
        ).observe().switchMap { organizationIdsByUser ->
            organizationIdsByUser.children
                .filter { it.value as Boolean } // Keeps only entries flagged true
                .map { it.key!! } // Id of organization
                .let { ids ->
                    when {
                        // combineLatest over no sources would complete without emitting, so an
                        // empty list is emitted here.
                        ids.isEmpty() -> { // No organizations
                            Observable.just(emptyList<Organization>())
                        }
                        else -> { // Observes each organization
                            // Emits only after every organization has emitted at least once, then
                            // again on any change.
                            Observable.combineLatest(
                                ids.map {
                                    observeOrganization(
                                        it
                                    )
                                }
                            ) {
                                // Entries whose e() is null are left out, so the list can be
                                // shorter than ids.
                                it.toList().mapNotNull {
                                    (it as Resource).data as Organization?
                                }
                            }
                        }
                    }
                }
        }
    }
}
