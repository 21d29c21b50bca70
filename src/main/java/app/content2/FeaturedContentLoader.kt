package app.content2

import app.auth2.AuthOutcome
import app.common.Language
import app.common.emptyResult
import app.common.textLiteral
import app.content.CoursesLanguageSource
import app.content3.Suggestion
import app.content4.FirebaseContentLoader
import app.resource.Resource
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.home.tabs.resources.FirebaseFeaturedContent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FeaturedContentLoader(
  private val firebaseDatabase: FirebaseDatabase,
  private val userRoleStream: Observable<AuthOutcome>,
  private val monitorCurrentCourseLanguageTask: CoursesLanguageSource
) {
  /**
   * Emits nothing until both the role and language streams have emitted once. A change in either
   * cancels the previous queries and loads again.
   */
  fun observeFeaturedContent(): Observable<List<Suggestion>> {
    // Waits until every content stream has emitted once. An empty featured list makes
    // combineLatest complete without emitting.
    return Observable.combineLatest(
      userRoleStream, monitorCurrentCourseLanguageTask.observeCoursesLanguage(),
      BiFunction { roles: AuthOutcome, language: Language -> roles to language }
    ).switchMap { (authOutcome, language) ->
      FirebaseContentQueries.featuredContent(firebaseDatabase, language.id).switchMap { featuredContent ->
        Observable.combineLatest(featuredContent.map { content ->
          streamForContent(authOutcome, language.id, content)
        }) { items ->
          // Items that did not resolve to a value are left out
          items.mapNotNull { (it as Resource<Suggestion>).orNull() }
        }
      }
    }
  }

  private fun streamForContent(
    authOutcome: AuthOutcome,
    languageId: String,
    content: FirebaseFeaturedContent
  ): Observable<Resource<Suggestion>> {
    // An unknown content type emits one emptyResult at once, so it never holds back the combined
    // list.
    return when (content.contentType) {
      "boost" -> FirebaseContentLoader.loadBoost(firebaseDatabase, content.contentId, languageId)
        .map { it.toSuggestion(content.featureTitle) { boost -> boostContent(boost, authOutcome) } }
      "course" -> FirebaseContentLoader.loadCourse(firebaseDatabase, content.contentId, languageId)
        .map { it.toSuggestion(content.featureTitle) { course -> courseContent(course, authOutcome) } }
      "goal-template" -> FirebaseContentQueries.ixdaLor(firebaseDatabase, content.contentId, languageId)
        .map { it.toSuggestion(content.featureTitle) { template -> templateContent(template, authOutcome) } }
      else -> Observable.just(emptyResult<Suggestion>())
    }
  }

  private fun <T> Resource<T>.toSuggestion(
    featureTitle: String,
    toItem: (T) -> Item
  ): Resource<Suggestion> {
    // Only Success is turned into a Suggestion; any other state is passed on unchanged under the
    // new type.
    return when (this) {
      is Resource.Success -> Resource.Success(Suggestion(featureTitle.textLiteral(), toItem(value)))
      else -> this as Resource<Suggestion>
    }
  }
}
