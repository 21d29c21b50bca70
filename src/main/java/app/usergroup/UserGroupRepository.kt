/*
 * Builds a live list of a user's groups inside session.withUser, per language. For each language
 * it watches the user's enabled group ids, then watches every listed group node and combines their
 * latest values into UserGroup objects for that language. Both levels use switchMap, so a new
 * language or a new id list drops the earlier inner subscriptions. A failing group stream is
 * logged (unless permission was denied) and replaced by emptyResult(). A failure in the whole
 * chain is logged and becomes an empty list.
 */
package app.usergroup

import app.auth2.Session
import app.auth2.UserScope
import app.auth2.withUser
import app.common.Language
import app.common.ResultUtilsKt.emptyResult
import app.quote.ContentRef
import app.ui.extensions.FunctionConsumerAlt
import r4.Resource
import callback.ResultCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.user.group.FirebaseUserGroup
import com.torrono.app.user.group.FirebaseUserGroupExtraContent
import com.torrono.app.util.extensions.TorronoDatabaseError
import com.torrono.app.util.extensions.getReference2
import com.torrono.app.util.extensions.observeAs
import io.reactivex.Observable

class UserGroupRepository(
    private val session: Observable<Session>,
    private val languageStream: Observable<Language>,
    private val database: FirebaseDatabase,
    private val crashLogger: ResultCallback
) {

    /**
     * This is the fallback value for a failed group stream, whatever the throwable.
     */
    object LeftOnError : Function1<Throwable, Resource> {
        override fun invoke(p1: Throwable): Resource {
            return emptyResult()
        }
    }

    object SnapshotToGroup {
        fun toGroup(snap: DataSnapshot): FirebaseUserGroup? {
            // A missing node gives null rather than a default object.
            return if (snap.exists()) {
                snap.getValue(FirebaseUserGroup::class.java)
            } else {
                null
            }
        }
    }

    /**
     *  Use this method to observe a single user group
     *
     */
    private fun observeGroup(groupId: String): Observable<Resource> {
        val ref = database.getReference2("user-groups").child(groupId)
        return ref.observeAs { snap ->
            SnapshotToGroup.toGroup(snap)
        }.doOnError { error ->
            if (error !is TorronoDatabaseError.PermissionDenied) {
                crashLogger.onSuccess("Error while observing user group $groupId")
                crashLogger.onError(error)
            }
        }.onErrorReturn {
            // onErrorReturn emits the fallback and then completes. combineLatest keeps a completed
            // source's last value, so one failing group does not fail the combined list.
            LeftOnError(it)
        }
    }

    private fun FirebaseUserGroup.toGroup(language: String): UserGroup {
        // When the group has no extra content for this language, a default
        // FirebaseUserGroupExtraContent is used.
        val extraContent = extraContent[language] ?: FirebaseUserGroupExtraContent()
        return UserGroup(
            id,
            extraContent.courses.filter {
                it.value
            }.keys.map {
                ContentRef(it, language)
            }.toSet(),
            extraContent.boosts.filter {
                it.value
            }.keys.map {
                ContentRef(it, language)
            }.toSet(),
            extraContent.templates.filter {
                it.value
            }.keys.map {
                ContentRef(it, language)
            }.toSet(),
            (extraResourcesTabs[language]?.map {
                // Each tab is cast to a string-keyed map before parsing. An unknown tab type
                // throws here, inside the stream, and ends up in observeUserGroups' error
                // handling.
                UserGroupDatabase.parseResourceTab(it as Map<String, Any>)
            } ?: emptyList()).toSet()
        )
    }

    object EmptyListOnError : Function1<Throwable, List<UserGroup>> {
        override fun invoke(it: Throwable): List<UserGroup> {
            return emptyList()
        }
    }

    /**
     *  Use this method to observe a list of user groups that you are part of
     *
     */
    fun observeUserGroups(): Observable<List<UserGroup>> {
        return session.withUser {
            languageStream.switchMap {
                LanguageToGroups(this).invoke(it)
            }
        }.doOnError {
            crashLogger.onSuccess("Error while observing user groups")
            crashLogger.onError(it)
        }.onErrorReturn {
            // Because onErrorReturn completes the stream, the list stays empty after any error.
            EmptyListOnError.invoke(it)
        }.distinctUntilChanged()
    }

    object EitherArrayToList : Function1<Array<Any?>, List<Resource>> {
        override fun invoke(p1: Array<Any?>): List<Resource> {
            // combineLatest delivers its sources' latest values as an array, and each one is cast
            // back to Resource.
            return p1.map {
                it as Resource
            }
        }
    }

    private inner class LanguageToGroups(
        private val user: UserScope
    ) : Function1<Language, Observable<List<UserGroup>>> {

        private inner class GroupIdsToGroups(
            private val language: Language
        ) : Function1<List<String>, Observable<List<UserGroup>>> {
            override fun invoke(groupIds: List<String>): Observable<List<UserGroup>> {
                // combineLatest over no sources would complete without emitting, so an empty id
                // list emits an empty list directly.
                if (groupIds.isEmpty()) {
                    return Observable.just(emptyList())
                }
                val observables = groupIds.map {
                    observeGroup(it)
                }
                return Observable.combineLatest(
                    observables,
                    FunctionConsumerAlt(EitherArrayToList)
                ).map {
                    GroupListMapper(language).invoke(it as List<Resource>)
                }
            }
        }

        private inner class GroupListMapper(
            private val language: Language
        ) : Function1<List<Resource>, List<UserGroup>> {
            override fun invoke(groups: List<Resource>): List<UserGroup> {
                // Resources whose data is null are dropped. The rest are converted using the
                // language id.
                return groups.mapNotNull {
                    it.data as FirebaseUserGroup?
                }.map { it.toGroup(language.id) }
            }
        }

        override fun invoke(language: Language): Observable<List<UserGroup>> {
            // Each new id list replaces all earlier per-group subscriptions through switchMap.
            return UserGroupDatabase.observeUserGroupIds(database, user.userId).switchMap {
                GroupIdsToGroups(language).invoke(it)
            }
        }
    }
}
