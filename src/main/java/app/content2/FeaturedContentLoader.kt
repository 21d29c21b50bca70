/*
 * Builds the live list of featured suggestions for the current user role and course language. The
 * role stream and the language stream are paired. Each pair reads the featured entries for that
 * language from Firebase. Each entry then loads the boost, course or goal template it names. Each
 * loaded item is wrapped as a Suggestion labelled with the entry's feature title. The per-entry
 * streams are combined, so any one item reloading re-emits the whole list.
 */
package app.content2

import app.auth2.AuthOutcome
import app.common.Language
import app.common.ResourceTextKt.textOf
import app.common.ResultUtilsKt.emptyResult
import app.content.CoursesLanguageSource
import app.content2.ContentItemMapper.boostContent
import app.content2.ContentItemMapper.courseContent
import app.content2.ContentItemMapper.templateContent
import app.content3.ContentItem
import app.content3.Suggestion
import app.content4.FirebaseContentLoader
import r4.Resource
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.content.domain.model.Boost
import com.torrono.app.content.domain.model.Course
import com.torrono.app.goal.template.domain.model.IxdaLor
import com.torrono.app.home.tabs.resources.FirebaseFeaturedContent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FeaturedContentLoader(
  private val firebaseDatabase: FirebaseDatabase,
  private val userRoleStream: Observable<AuthOutcome>,
  private val monitorCurrentCourseLanguageTask: CoursesLanguageSource
) {
  /**
   * Both switchMap calls drop the earlier inner streams when the role, language or featured list
   * changes, so stale queries stop feeding the result.
   */
  fun observeFeaturedContent(): Observable<List<Suggestion>> {
    // Waits until every content stream has emitted once. An empty featured list emits an
    // empty list at once.
    return Observable.combineLatest(
      userRoleStream, monitorCurrentCourseLanguageTask.observeCoursesLanguage() as Observable<Language>,
      BiFunction { roles: AuthOutcome, language: Language -> roles to language }
    ).switchMap { (authOutcome, language) ->
      (FirebaseContentQueries.featuredContent(firebaseDatabase, language.id) as Observable<List<FirebaseFeaturedContent>>).switchMap { featuredContent ->
        if (featuredContent.isEmpty()) Observable.just(emptyList<Suggestion>()) else
        Observable.combineLatest(featuredContent.map { content ->
          streamForContent(authOutcome, language.id, content)
        }) { items ->
          // Items that did not resolve to a value are left out
          items.mapNotNull { (it as Resource).data as Suggestion? }
        }
      }
    }
  }

  /**
   * Picks a loader by the entry's contentType string and maps each emitted Resource through
   * toSuggestion, passing the current role into the item mapper.
   */
  private fun streamForContent(
    authOutcome: AuthOutcome,
    languageId: String,
    content: FirebaseFeaturedContent
  ): Observable<Resource> {
    // An unrecognised type emits a single emptyResult(), so combineLatest still receives a value
    // for that slot.
    return when (content.contentType) {
      "boost" -> FirebaseContentLoader.loadBoost(firebaseDatabase, content.contentId, languageId)
        .map { (it as Resource).toSuggestion(content.featureTitle) { boost: Boost -> boostContent(boost, authOutcome) } }
      "course" -> FirebaseContentLoader.loadCourse(firebaseDatabase, content.contentId, languageId)
        .map { (it as Resource).toSuggestion(content.featureTitle) { course: Course -> courseContent(course, authOutcome) } }
      "goal-template" -> FirebaseContentQueries.ixdaLor(firebaseDatabase, content.contentId, languageId)
        .map { (it as Resource).toSuggestion(content.featureTitle) { template: IxdaLor -> templateContent(template, authOutcome) } }
      else -> Observable.just(emptyResult())
    } as Observable<Resource>
  }

  /**
   * Only a Success is rebuilt, as a Suggestion of the feature title and the mapped item. Other
   * states are returned unchanged. The cast of resource to T holds only if the calling branch
   * passes the mapper for that loader's type.
   */
  private fun <T> Resource.toSuggestion(
    featureTitle: String,
    toItem: (T) -> ContentItem
  ): Resource {
    return when (this) {
      is Resource.Success -> Resource.Success(Suggestion(textOf(featureTitle), toItem(resource as T)))
      else -> this
    }
  }
}
