/*
 * Builds the stream of a user's sorted tag lists. observeAssessments() passes the session to
 * SessionKt.withUser with a callback that calls tagsFlowForUser for the given user. That flow maps
 * each language emitted by the monitor task to its id, switches to the repository's tags for the
 * user and that id, and sorts each list by date-time. Emissions equal to the previous one are then
 * dropped.
 */
package assessments;

import app.auth2.SessionKt;
import app.auth2.UserScope;
import app.ui.extensions.RxExtensionsKt;
import app.mood.usecase.MonitorMoodTagsLanguageTask;

import az.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class AssessmentsStoreBuilder {
  private final AssessmentsRepository repository;
  private final MonitorMoodTagsLanguageTask monitorTask;
  
  private final Observable session;

  public AssessmentsStoreBuilder(Observable session, MonitorMoodTagsLanguageTask monitorCurrentMoodTagsLanguageTask, AssessmentsRepository assessmentsRepository) {
    Intrinsics.checkNotNullParameter(session, "session");
    Intrinsics.checkNotNullParameter(monitorCurrentMoodTagsLanguageTask, "monitorCurrentMoodTagsLanguageTask");
    Intrinsics.checkNotNullParameter(assessmentsRepository, "repository");
    this.session = session;
    this.monitorTask = monitorCurrentMoodTagsLanguageTask;
    this.repository = assessmentsRepository;
  }

  /**
   * These static accessors take the builder explicitly. flowForUser is called from the anonymous
   * callback in observeAssessments, and sortAssessmentsOf from SortAssessmentsReference, so that
   * both can reach private members.
   */
  public static final AssessmentsRepository getRepository(AssessmentsStoreBuilder $this) {
    return $this.repository;
  }

  public static final Observable flowForUser(AssessmentsStoreBuilder $this, UserScope user) {
    return $this.tagsFlowForUser(user);
  }

  public static final List sortAssessmentsOf(AssessmentsStoreBuilder $this, List assessments) {
    return $this.sortAssessments(assessments);
  }

  private final Observable tagsFlowForUser(UserScope user) {
    Observable moodTagsLanguageFlow = this.monitorTask.monitorMoodTagsLanguage();
    Function1 idMapper = AssessmentIdMapper.INSTANCE;
    Observable languageIdStrings = moodTagsLanguageFlow.map(language -> (String) idMapper.invoke(language));
    Function1<String, ObservableSource> mapper = new Function1<String, ObservableSource>() {
      @Override
      @NotNull
      public final ObservableSource invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Tags are looked up by the user id together with the emitted language id.
        return RxExtensionsKt.toV2Observable2(repository.loadTagsForUser(user.getUserId(), it));
      }
    };
    // Loads the user's tags for each emitted language id
    Observable tagFlows = languageIdStrings.switchMap(languageId -> mapper.invoke((String) languageId));
    Function1 sortReference = new SortAssessmentsReference(this);
    // Every element of each list must be a MoodEntry, because AssessmentComparator casts both
    // arguments.
    Observable map = tagFlows.map(assessments -> (List) sortReference.invoke(assessments));
    Intrinsics.checkNotNullExpressionValue(map, "map(...)");
    return map;
  }

  private final List sortAssessments(List assessments) {
    // Sorts with AssessmentComparator by each entry's date-time, then passes the sorted list
    // through CollectionsKt.M0 before returning it.
    return CollectionsKt.M0(CollectionsKt.sortedWith(assessments, new AssessmentComparator()));
  }

  public final Observable observeAssessments() {
    Observable userFlow = SessionKt.withUser(this.session, new Function1<UserScope, Observable>() {
      @NotNull
      public final Observable invoke(@NotNull UserScope $this$withUser) {
        Intrinsics.checkNotNullParameter($this$withUser, "$this$withUser");
        return AssessmentsStoreBuilder.flowForUser(AssessmentsStoreBuilder.this, $this$withUser);
      }
    });
    // Each emitted list is compared with the previous one by equals, so a reload that yields an
    // equal sorted list is not emitted again.
    Observable distinctUntilChanged = userFlow.distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "distinctUntilChanged(...)");
    return distinctUntilChanged;
  }
}
