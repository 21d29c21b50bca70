/*
 * Reads and writes mood assessments in a Firebase Realtime Database under
 * /mood-assessments/<userId>, and reads mood tags for a given language. Both assessment readers
 * first take a single emission of the tag list and index it by tag id. They then stream the
 * assessment node or nodes and map each raw record to a domain entry using that index. Writes are
 * wrapped in Rx Single or Completable callables, so nothing is written until a subscriber
 * subscribes.
 */
package app.mood.firebase

import app.common.ResultUtilsKt.loading
import app.keys.MoodEntry
import app.keys.MoodTag
import app.mood.mapping.CalraLiaMapper
import app.mood.mapping.MoodTagMapper
import app.observable.filterNonNull
import app.ui.extensions.toV1Observable
import app.mood.firebase.MoodDatabaseRefsKt.observeCalraLia
import app.mood.firebase.MoodDatabaseRefsKt.observeMoodAssessments
import app.mood.firebase.MoodDatabaseRefsKt.observeMoodTags
import assessments.AssessmentsRepository
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.track.mood.data.firebase.model.FirebaseCalraLia
import com.torrono.app.track.mood.data.firebase.model.FirebaseMoodTag
import io.reactivex.BackpressureStrategy
import r4.Resource
import rx.Completable
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import upload.FirebaseRepository

class FirebaseMoodRepository(database: FirebaseDatabase, private val moodMapper: CalraLiaMapper, private val moodTagMapper: MoodTagMapper) : FirebaseRepository(database), AssessmentsRepository {


    /**
     * Streams one assessment, wrapping each mapped value with loading(). A snapshot that does not
     * parse yields loading(null). The tag index is built from the first tag emission only, so
     * later tag edits do not reach this stream.
     */
    override fun updateTag(userId: String, assessmentId: String, languageId: String): Observable<Resource> {
        return loadAssessments(languageId)
                .take(1)
                .flatMap { tags ->
                    val tagsByKey = HashMap<String, MoodTag>()
                    // If two tags share an id, the later one overwrites the earlier in the index.
                    for (tag in tags) {
                        tagsByKey[tag.id] = tag
                    }
                    observeCalraLia(database, userId, assessmentId)
                            .toFlowable(BackpressureStrategy.LATEST)
                            .toV1Observable()
                            .map { snapshot ->
                                loading(FirebaseCalraLia.fromSnapshot(snapshot)?.let { moodMapper.toCalraLia(it, tagsByKey) })
                            }
                }
    }

    override fun loadTagsForUser(userId: String, languageId: String): Observable<List<MoodEntry>> {
        return loadAssessments(languageId)
                .take(1)
                .flatMap { tags ->
                    val tagsByKey = HashMap<String, MoodTag>()
                    for (tag in tags) {
                        tagsByKey[tag.id] = tag
                    }
                    // Every emission re-maps the whole list of children, and children that fail to
                    // parse are dropped by mapNotNull.
                    observeMoodAssessments(database, userId)
                            .toFlowable(BackpressureStrategy.LATEST)
                            .toV1Observable()
                            .map { snapshot ->
                                snapshot.children
                                        .mapNotNull { FirebaseCalraLia.fromSnapshot(it) }
                                        .map { moodMapper.toCalraLia(it, tagsByKey) }
                            }
                }
    }

    /**
     * Emits a new tag list on each change to the tag node, delivered on the Android main thread.
     * Null snapshots are skipped, and the !! throws if any child fails to parse.
     */
    override fun loadAssessments(languageId: String): Observable<List<MoodTag>> {
        return observeMoodTags(database, languageId)
                .toFlowable(BackpressureStrategy.LATEST)
                .toV1Observable()
                .observeOn(AndroidSchedulers.mainThread())
                .filterNonNull()
                .map { snapshot -> snapshot.children.map { FirebaseMoodTag.fromSnapshot(it)!! } }
                .map { moodTags -> moodTags.map { moodTagMapper.toMoodTag(it) } }
    }

    override fun observeAssessment(userId: String, moodEntry: MoodEntry): Single<String> {
        return Single.fromCallable {
            // push() creates a child with a generated key; that key is stored in the record as
            // "id" and is also the Single's result.
            val ref = getReference(userMoodsPath(userId)).push()
            // Tags are stored as a map from tag id to true, so duplicate tag ids collapse into one
            // entry.
            val tags = moodEntry.moodTags.fold(hashMapOf<String, Boolean>()) { m, t -> m[t.id] = true; m }
            ref.setValue(hashMapOf<String, Any?>().apply {
                put("id", ref.key!!)
                put("rating", moodEntry.mood.value)
                put("createdAt", moodEntry.dateTime.millis)
                put("mood-tags", tags)
                // The "notes" key is left out when notes is null.
                moodEntry.notes?.let { put("notes", it) }
            })
            ref.key!!
        }
    }

    /**
     * updateChildren changes only the listed keys, so fields such as "id" stay as they are.
     * "notes" is always sent, so a null value removes notes from the stored record.
     */
    override fun saveAssessment(userId: String, moodEntry: MoodEntry): Completable {
        return Completable.fromCallable {
            val ref = getReference(assessmentPath(userId, moodEntry.id))
            val tags = moodEntry.moodTags.fold(hashMapOf<String, Boolean>()) { m, t -> m[t.id] = true; m }
            ref.updateChildren(hashMapOf<String, Any?>().apply {
                put("createdAt", moodEntry.dateTime.millis)
                put("rating", moodEntry.mood.value)
                put("mood-tags", tags)
                put("notes", moodEntry.notes)
            })
        }
    }

    override fun fetchAssessments(userId: String, assessmentId: String): Completable {
        return Completable.fromCallable {
            // Writing null removes the node at this assessment's path.
            getReference(assessmentPath(userId, assessmentId))
                    .setValue(null)
        }
    }

    /**
     * For example, user "u1" and id "a9" give /mood-assessments/u1/a9.
     */
    private fun assessmentPath(userId: String, id: String) = "${userMoodsPath(userId)}/$id"
    private fun userMoodsPath(userId: String) = "/mood-assessments/$userId"
}
