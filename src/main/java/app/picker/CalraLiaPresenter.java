/*
 * Drives the mood assessment screen. It loads an entry, or starts a blank one, and merges it with
 * the tag stream into a view model for the view. It also saves, updates or deletes that entry.
 * Setters called before loadAssessment pick the source, and loading writes back assessment,
 * loggedAt and mood, so a later submitAssessment updates a loaded entry instead of creating one.
 * Saving is chained with a review-prompt check, and both save and delete end by closing the view.
 * Every subscription is held in the disposables composite, which dispose clears.
 */
package app.picker;

import app.analytics.events.ViewPageAction;
import app.common.ResultUtilsKt;
import app.events.EventListener;
import app.flow2.CancelHandler;
import app.keys.DisplayTarget;
import app.keys.MoodEntry;
import app.keys.MoodScore;
import app.keys.MoodTag;
import app.mood.usecase.DeleteAssessmentUseCase;
import app.mood.usecase.ObserveAssessmentUseCase;
import app.mood.usecase.SubmitAssessmentUseCase;
import app.mood.usecase.UpdateAssessmentUseCase;
import app.mvp.ControllerHolder;
import app.navigation.Screen;
import app.review.ReviewEventSubject;
import app.review.TwoHighMoodChecker;
import app.ui.extensions.RxExtensionsKt;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import nz.p_2;

import org.joda.time.DateTime;

import r4.Resource;

import rx.lang.kotlin.SubscribersKt;
import rx.subscriptions.CompositeSubscription;

public final class CalraLiaPresenter extends ControllerHolder {
   private final ObserveAssessmentUseCase monitorUseCase;
   private final io.reactivex.Observable moodTags;
   private final SubmitAssessmentUseCase createUseCase;
   private final UpdateAssessmentUseCase updateUseCase;
   private final DeleteAssessmentUseCase deleteUseCase;
   private final TwoHighMoodChecker checkReviewPromptTask;
   private final ReviewEventSubject reviewPrompt;
   private final CancelHandler flowCallback;
   private final EventListener eventLogger;
   private final ResultCallback crashLogger;
   /**
    * Fallback mood for a loaded entry that has none; null until setDefaultMood is called.
    */
   private MoodScore defaultMood;
   /**
    * Mood that submitAssessment saves; while it is null, submitAssessment does nothing.
    */
   private MoodScore mood;
   /**
    * Time to save or show; null means the current time is used at the moment it is read.
    */
   private DateTime loggedAt;
   /**
    * Read by loadAssessment as the id of the assessment to observe; submitAssessment takes its
    * notes as a parameter instead.
    */
   private String notes;
   /**
    * Entry being edited; null makes saveAssessment create a new entry and makes deleteAssessment
    * do nothing.
    */
   private MoodEntry assessment;
   /**
    * Passed only to the create use case, never on update.
    */
   private DisplayTarget reminderSettings;
   private CompositeSubscription disposables;

   public CalraLiaPresenter(ObserveAssessmentUseCase monitorCalraLiaUseCase, io.reactivex.Observable moodTags, SubmitAssessmentUseCase createCalraLiaUseCase, UpdateAssessmentUseCase updateCalraLiaUseCase, DeleteAssessmentUseCase deleteCalraLiaUseCase, TwoHighMoodChecker checkShouldReceiveReviewPromptTask, ReviewEventSubject reviewPrompt, CancelHandler flowCallback, EventListener eventLogger, ResultCallback crashLogger) {
      p_2.g(monitorCalraLiaUseCase, "monitorCalraLiaUseCase");
      p_2.g(moodTags, "moodTags");
      p_2.g(createCalraLiaUseCase, "createCalraLiaUseCase");
      p_2.g(updateCalraLiaUseCase, "updateCalraLiaUseCase");
      p_2.g(deleteCalraLiaUseCase, "deleteCalraLiaUseCase");
      p_2.g(checkShouldReceiveReviewPromptTask, "checkShouldReceiveReviewPromptTask");
      p_2.g(reviewPrompt, "reviewPrompt");
      p_2.g(flowCallback, "flowCallback");
      p_2.g(eventLogger, "eventLogger");
      p_2.g(crashLogger, "crashLogger");
      this.monitorUseCase = monitorCalraLiaUseCase;
      this.moodTags = moodTags;
      this.createUseCase = createCalraLiaUseCase;
      this.updateUseCase = updateCalraLiaUseCase;
      this.deleteUseCase = deleteCalraLiaUseCase;
      this.checkReviewPromptTask = checkShouldReceiveReviewPromptTask;
      this.reviewPrompt = reviewPrompt;
      this.flowCallback = flowCallback;
      this.eventLogger = eventLogger;
      this.crashLogger = crashLogger;
      // defaultMood has not been assigned yet at this point, so mood starts as null until setMood
      // or a load sets it.
      this.mood = this.defaultMood;
      this.disposables = new CompositeSubscription();
   }

   public final MoodScore getDefaultMood() {
      return this.defaultMood;
   }

   /**
    * Reached through DeleteSuccessReference when the delete completes; the view may already be
    * detached, in which case nothing happens.
    */
   private final void handleDeletionSuccess() {
      CalraLiaView view = (CalraLiaView)this.getController();
      if (view != null) {
         view.closeScreen();
      }

   }

   /**
    * Logs a message and then the error, and closes the screen just as a successful delete does.
    */
   private final void handleDeletionError(Throwable error) {
      this.crashLogger.onSuccess("Error while deleting mood assessment");
      this.crashLogger.onError(error);
      CalraLiaView view = (CalraLiaView)this.getController();
      if (view != null) {
         view.closeScreen();
      }

   }

   /**
    * Wraps observeHighMoodTwice as an rx.Single so it can follow saveAssessment's rx.Completable
    * through andThen.
    */
   private final rx.Single checkReviewPromptScheduler() {
      return RxExtensionsKt.toV1Single2(this.checkReviewPromptTask.observeHighMoodTwice());
   }

   /**
    * Both branches finish the flow; a true result first emits on reviewPrompt, so the prompt
    * request goes out before the screen closes.
    */
   private final void handleReviewPromptSuccess(boolean shouldShow) {
      if (shouldShow) {
         this.reviewPrompt.emit();
         this.finishReviewPrompt();
      } else {
         this.finishReviewPrompt();
      }

   }

   /**
    * Dismisses the current flow step and then closes the view; the error path of the review check
    * closes the view without dismissCurrent.
    */
   private final void finishReviewPrompt() {
      this.flowCallback.dismissCurrent();
      CalraLiaView view = (CalraLiaView)this.getController();
      if (view != null) {
         view.closeScreen();
      }

   }

   /**
    * Also reached when saveAssessment fails, since andThen forwards the Completable's error to
    * this Single's subscriber and the review check never runs.
    */
   private final void handleReviewPromptError(Throwable error) {
      this.crashLogger.onSuccess("Error while determining if user should see review prompt");
      this.crashLogger.onError(error);
      CalraLiaView view = (CalraLiaView)this.getController();
      if (view != null) {
         view.closeScreen();
      }

   }

   public final void setDefaultMood(MoodScore defaultMood) {
      this.defaultMood = defaultMood;
   }

   public final void setMood(MoodScore mood) {
      p_2.g(mood, "mood");
      this.mood = mood;
   }

   public final void setLoggedAt(DateTime dateTime) {
      p_2.g(dateTime, "dateTime");
      this.loggedAt = dateTime;
   }

   public final void setAssessment(MoodEntry assessment) {
      this.assessment = assessment;
   }

   public final void setNotes(String notes) {
      this.notes = notes;
   }

   public final void setReminderSettings(DisplayTarget reminderSettings) {
      this.reminderSettings = reminderSettings;
   }

   /**
    * clear unsubscribes every held subscription but leaves the composite usable, so later loads,
    * submits and deletes can add to it again.
    */
   public final void dispose() {
      this.disposables.clear();
   }

   /**
    * Shows the stored time, or the current time when none has been set or loaded yet.
    */
   public final void showDateTime() {
      CalraLiaView view = (CalraLiaView)this.getController();
      if (view != null) {
         view.showDateTime(this.loggedAt != null ? this.loggedAt : DateTime.now());
      }

   }

   /**
    * Logs a page view, then picks the source. A set assessment is wrapped as an immediate success.
    * Otherwise a non-null notes value is observed as an assessment id. Otherwise a single empty
    * result is used.
    */
   public final void loadAssessment() {
      this.eventLogger.onEvent(new ViewPageAction(Screen.CREATE_MOOD_ASSESSMENT));
      this.disposables = new CompositeSubscription();
      io.reactivex.Observable source = null;
      if (this.assessment == null) {
         if (this.notes == null) {
            io.reactivex.Observable emptySource = io.reactivex.Observable.just(ResultUtilsKt.emptyResult());
            p_2.d(emptySource);
            source = emptySource;
         } else {
            ObserveAssessmentUseCase useCase = this.monitorUseCase;
            String assessmentId = this.notes;
            p_2.d(assessmentId);
            source = useCase.observeAssessment(assessmentId);
         }
      } else {
         MoodEntry current = this.assessment;
         p_2.d(current);
         io.reactivex.Observable entrySource = io.reactivex.Observable.just(ResultUtilsKt.success(current));
         p_2.d(entrySource);
         source = entrySource;
      }

      // Pairs the loaded assessment with the list of available tags
      io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(source, this.moodTags, new AssessmentTagsCombiner());
      CompositeSubscription subscriptions = this.disposables;
      // combineLatest emits only once both the entry source and moodTags have emitted, then again
      // on each new value from either. LATEST backpressure keeps just the newest pair when
      // downstream lags, before the flow is bridged to an RxJava 1 observable.
      io.reactivex.Flowable flowable = combined.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
      p_2.f(flowable, "toFlowable(...)");
      // Runs before map, so map sees the updated loggedAt and mood. It stores the loaded entry, or
      // null for an empty result, as assessment, which decides between create and update on the
      // next save. Because this runs on every combined emission, a new tag list re-applies the
      // loaded time and mood, replacing values set with setLoggedAt or setMood in between.
      subscriptions.add(RxExtensionsKt.toV1Observable2(flowable).observeOn(h40.a_2.b()).doOnNext(item -> {
         kotlin.Pair loadedPair = (kotlin.Pair)item;
         MoodEntry loaded = (MoodEntry)((Resource)loadedPair.getFirst()).getData();
         this.setAssessment(loaded);
         DateTime time;
         if (loaded == null || (time = loaded.getDateTime()) == null) {
            time = DateTime.now();
         }

         this.loggedAt = time;
         MoodScore loadedMood;
         if (loaded == null || (loadedMood = loaded.getMood()) == null) {
            loadedMood = this.getDefaultMood();
         }

         this.mood = loadedMood;
      }).map(item -> {
         kotlin.Pair loadedPair = (kotlin.Pair)item;
         Resource optionalEntry = (Resource)loadedPair.component1();
         List tags = (List)loadedPair.component2();
         Collection tagEntries = new ArrayList(az.s_2.x(tags, 10));
         // Marks each tag as selected when the loaded assessment contains it
         for (MoodTag tag : (Iterable<MoodTag>)tags) {
            MoodEntry loaded = (MoodEntry)optionalEntry.getData();
            List selectedTags;
            boolean contains;
            // A null entry or an entry with a null tag list counts as not selected.
            if (loaded != null && (selectedTags = loaded.getMoodTags()) != null) {
               contains = selectedTags.contains(tag);
            } else {
               contains = false;
            }

            tagEntries.add(zy.s_2.a(tag, contains));
         }

         Map tagSelection = az.n0_2.x(tagEntries);
         MoodScore currentMood = this.mood;
         MoodEntry loadedEntry = (MoodEntry)optionalEntry.getData();
         // The notes shown come from the loaded entry, not from the notes field, and are null for
         // a new entry.
         String currentNotes = loadedEntry != null ? loadedEntry.getNotes() : null;
         DateTime time = this.loggedAt;
         if (time == null) {
            time = DateTime.now();
         }

         p_2.d(time);
         return new CalraLiaViewModel(currentMood, currentNotes, tagSelection, time);
      }).subscribe(item -> {
         // The view is looked up on each emission, so nothing is shown while it is detached and a
         // later emission reaches a reattached view.
         CalraLiaView view = (CalraLiaView)this.getController();
         if (view != null) {
            p_2.d(item);
            view.showAssessment((CalraLiaViewModel)item);
         }
      }));
   }

   /**
    * Does nothing while mood is null. Otherwise it saves with the stored time or the current time,
    * then runs the review check. Success may emit the review prompt and then finishes the flow;
    * any error, from the save or the check, is logged and the screen is closed.
    */
   public final void submitAssessment(String notes, List selectedTags) {
      p_2.g(selectedTags, "selectedTags");
      MoodScore currentMood = this.mood;
      if (currentMood != null) {
         CompositeSubscription subscriptions = this.disposables;
         DateTime time = this.loggedAt;
         if (time == null) {
            time = DateTime.now();
         }

         p_2.d(time);
         rx.Single single = this.saveAssessment(currentMood, notes, selectedTags, time).andThen(this.checkReviewPromptScheduler()).observeOn(h40.a_2.b());
         p_2.f(single, "observeOn(...)");
         subscriptions.add(SubscribersKt.subscribeBy(single, new ReviewPromptSuccessReference(this), new ReviewPromptErrorReference(this)));
      }
   }

   /**
    * With no assessment, a new entry with an empty id is submitted together with reminderSettings.
    * Otherwise a copy keeping the existing id replaces mood, time, tags and notes. For example, an
    * entry with id x is sent to updateAssessment as copy(x, mood, loggedAt, tags, notes).
    */
   private final rx.Completable saveAssessment(MoodScore mood, String notes, List moodTags, DateTime loggedAt) {
      rx.Completable completable;
      if (this.assessment == null) {
         MoodEntry objective = new MoodEntry("", mood, loggedAt, moodTags, notes);
         completable = this.createUseCase.submit(objective, this.reminderSettings);
      } else {
         MoodEntry current = this.assessment;
         p_2.d(current);
         completable = this.updateUseCase.updateAssessment(current.copy(current.getId(), mood, loggedAt, moodTags, notes));
      }

      return completable;
   }

   /**
    * Does nothing when there is no assessment or its id is null, so a new, unsaved entry cannot be
    * deleted; success and failure both close the screen.
    */
   public final void deleteAssessment() {
      String id = null;
      MoodEntry current = this.assessment;
      if (current != null) {
         id = current.getId();
      }

      if (id != null) {
         CompositeSubscription subscriptions = this.disposables;
         DeleteAssessmentUseCase useCase = this.deleteUseCase;
         rx.Completable completable = useCase.deleteAssessment(id).observeOn(h40.a_2.b());
         DeleteErrorReference onError = new DeleteErrorReference(this);
         DeleteSuccessReference onSuccess = new DeleteSuccessReference(this);
         p_2.d(completable);
         // subscribeBy takes the error handler before the completion handler, matching the order
         // of the two references built above.
         subscriptions.add(SubscribersKt.subscribeBy(completable, onError, onSuccess));
      }
   }

   // Entry points for the function reference classes, which cannot reach the private handlers
   public static final void accessHandleDeletionError(CalraLiaPresenter presenter, Throwable error) {
      presenter.handleDeletionError(error);
   }

   public static final void accessHandleDeletionSuccess(CalraLiaPresenter presenter) {
      presenter.handleDeletionSuccess();
   }

   public static final void accessHandleReviewPromptError(CalraLiaPresenter presenter, Throwable error) {
      presenter.handleReviewPromptError(error);
   }

   public static final void accessHandleReviewPromptSuccess(CalraLiaPresenter presenter, boolean shouldShow) {
      presenter.handleReviewPromptSuccess(shouldShow);
   }
}
