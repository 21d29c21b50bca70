/*
 * Builds and shows the plan-your-day bottom sheet and connects every user action in its
 * PlanYourDayView to the MelreRioViewModel presenter. show() creates the dialog and layout, sizes
 * them and registers a dismiss handler plus eleven listener objects, each passing ids or text to
 * one presenter method. Only after the dialog is shown does the presenter get the date, a
 * MelreRioPresenterView controller and the resume and opened calls. On dismissal the view's
 * current task lists go back to the presenter before it is told the screen closed. getPresenter
 * gives the helper classes access to the private presenter.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.torridex.MelreRioViewModel;

import goal.Goal;

import app.ui.extensions.ViewUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.torrono.app.goal.melrerio.presentation.view.PlanYourDayView;

import goal.GoalTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

import kotlin.Unit;

public final class MelreRioSheet {
   private final MelreRioViewModel presenter;
   /**
    * Static final, so it is set once in the static initializer, from
    * MelreRioViewModel.MAX_VISIBLE_TASKS.
    */
   public static final int layoutRes;

   public MelreRioSheet(MelreRioViewModel presenter) {
      Intrinsics.g(presenter, "presenter");
      this.presenter = presenter;
   }

   /**
    * Static accessor that the listener classes here, TaskDeletedAction and MelreRioPresenterView
    * use to reach the private presenter field.
    */
   public static final MelreRioViewModel getPresenter(MelreRioSheet sheet) {
      return sheet.presenter;
   }

   /**
    * Dismiss handler. The view's today and upcoming task lists reach the presenter first, while
    * the view still holds them. Then the keyboard is hidden and the presenter is told the screen
    * closed. The caller's onDismiss runs last.
    */
   private static final void onSheetDismissed(MelreRioSheet this$0, PlanYourDayView view, Function0 $onDismiss, DialogInterface dialogInterface) {
      Intrinsics.g(this$0, "this$0");
      Intrinsics.g($onDismiss, "$onDismiss");
      this$0.presenter.onTasksLoaded(view.getTasksForToday(), view.getTasksUpcoming());
      Intrinsics.checkNotNull(view);
      ViewUtilsKt.hideKeyboard(view);
      this$0.presenter.onScreenClosed();
      $onDismiss.invoke();
   }

   // Bit 2 of the mask selects today's date, bit 4 a no-op dismiss callback.
   public static void showWithDefaults(MelreRioSheet sheet, Activity activity, LocalDate date, Function0 onDismiss, int mask, Object marker) {
      // With mask 2 the date becomes today, with mask 4 onDismiss becomes NoOpDismissAction, and
      // mask 6 does both. With mask 0 both pass through unchanged, so the caller must supply them
      // for show().
      if ((mask & 2) != 0) {
         date = LocalDate.now();
         Intrinsics.f(date, "now(...)");
      }

      if ((mask & 4) != 0) {
         onDismiss = NoOpDismissAction.INSTANCE;
      }

      sheet.show(activity, date, onDismiss);
   }

   public final void show(Activity activity, LocalDate date, Function0 onDismiss) {
      Intrinsics.g(activity, "activity");
      Intrinsics.g(date, "date");
      Intrinsics.g(onDismiss, "onDismiss");
      BottomSheetDialog dialog = new BottomSheetDialog(activity, 2132017595);
      PlanYourDayLayout layout = new PlanYourDayLayout(activity);
      // Looked up inside the freshly inflated PlanYourDayLayout. The dismiss handler and every
      // listener below capture it, and it is later wrapped in MelreRioPresenterView.
      PlanYourDayView view = (PlanYourDayView)layout.findViewById(2131362764);
      float screenHeightPercent = 0.8F;
      float screenHeightInPixels = (float)activity.getResources().getDisplayMetrics().heightPixels;
      // Height is 80% of the display height in pixels, truncated to int, so a 2400 px display
      // gives 1920 px. The width argument -1 is MATCH_PARENT.
      layout.setLayoutParams(new FrameLayout.LayoutParams(-1, (int)(screenHeightPercent * screenHeightInPixels)));
      dialog.setContentView(layout);
      // With hideable and skipCollapsed set, dragging the sheet down hides it instead of stopping
      // at a collapsed height.
      dialog.getBehavior().setHideable(true);
      dialog.getBehavior().setSkipCollapsed(true);
      dialog.getBehavior().setState(3);
      // Runs on every dismissal of this dialog, whatever closes it.
      dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
         public final void onDismiss(DialogInterface di) {
            onSheetDismissed(MelreRioSheet.this, view, onDismiss, di);
         }
      });
      final class TodoTaskCreatedListener extends Lambda implements Function1 {
         TodoTaskCreatedListener() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((String)value);
            return Unit.INSTANCE;
         }

         public final void invoke(String it) {
            Intrinsics.g(it, "it");
            getPresenter(MelreRioSheet.this).createTodoTask(it);
         }
      }

      view.setOnTodoTaskCreated(new TodoTaskCreatedListener());
      // Edits pass the task id and the new title to updateTodoTaskTitle.
      final class TodoTaskModifiedListener extends Lambda implements Function2 {
         TodoTaskModifiedListener() {
            super(2);
         }

         public final void handle(String id, String title) {
            Intrinsics.g(id, "id");
            Intrinsics.g(title, "title");
            getPresenter(MelreRioSheet.this).updateTodoTaskTitle(id, title);
         }

         @Override
         public Object invoke(Object first, Object second) {
            this.handle((String)first, (String)second);
            return Unit.INSTANCE;
         }
      }

      view.setOnTodoTaskModified(new TodoTaskModifiedListener());
      final class TodoTaskDeletedListener extends Lambda implements Function1 {
         TodoTaskDeletedListener() {
            super(1);
         }

         /**
          * The delete goes to the presenter first, then an undo snackbar appears on the layout.
          * Its undo action re-creates a task from the deleted task's title only, through
          * TaskDeletedAction.
          */
         public final void handle(GoalTask task) {
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).deleteTodoTask(task.getId());
            SnackbarUtils.showUndoSnackbar(layout, new TaskDeletedAction(MelreRioSheet.this, task));
         }

         @Override
         public Object invoke(Object value) {
            this.handle((GoalTask)value);
            return Unit.INSTANCE;
         }
      }

      view.setOnTodoTaskDeleted(new TodoTaskDeletedListener());
      // The four goal-task listeners pass the goal id and the task id. Planned by swipe goes to
      // onLinkedGoalTaskSwiped, unplanned by swipe to onGoalTaskSwiped, planned by drag to
      // onLinkedGoalTaskDragAndDrop and unplanned by drag to onGoalTaskDragAndDrop.
      final class GoalTaskPlannedBySwipeListener extends Lambda implements Function2 {
         GoalTaskPlannedBySwipeListener() {
            super(2);
         }

         public final void handle(Goal goal, GoalTask task) {
            Intrinsics.g(goal, "goal");
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onLinkedGoalTaskSwiped(goal.getId(), task.getId());
         }

         @Override
         public Object invoke(Object first, Object second) {
            this.handle((Goal)first, (GoalTask)second);
            return Unit.INSTANCE;
         }
      }

      view.setOnGoalTaskPlannedBySwipe(new GoalTaskPlannedBySwipeListener());
      final class GoalTaskUnplannedBySwipeListener extends Lambda implements Function2 {
         GoalTaskUnplannedBySwipeListener() {
            super(2);
         }

         public final void handle(Goal goal, GoalTask task) {
            Intrinsics.g(goal, "goal");
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onGoalTaskSwiped(goal.getId(), task.getId());
         }

         @Override
         public Object invoke(Object first, Object second) {
            this.handle((Goal)first, (GoalTask)second);
            return Unit.INSTANCE;
         }
      }

      view.setOnGoalTaskUnplannedBySwipe(new GoalTaskUnplannedBySwipeListener());
      final class GoalTaskPlannedByDragListener extends Lambda implements Function2 {
         GoalTaskPlannedByDragListener() {
            super(2);
         }

         public final void handle(Goal goal, GoalTask task) {
            Intrinsics.g(goal, "goal");
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onLinkedGoalTaskDragAndDrop(goal.getId(), task.getId());
         }

         @Override
         public Object invoke(Object first, Object second) {
            this.handle((Goal)first, (GoalTask)second);
            return Unit.INSTANCE;
         }
      }

      view.setOnGoalTaskPlannedByDragAndDrop(new GoalTaskPlannedByDragListener());
      final class GoalTaskUnplannedByDragListener extends Lambda implements Function2 {
         GoalTaskUnplannedByDragListener() {
            super(2);
         }

         public final void handle(Goal goal, GoalTask task) {
            Intrinsics.g(goal, "goal");
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onGoalTaskDragAndDrop(goal.getId(), task.getId());
         }

         @Override
         public Object invoke(Object first, Object second) {
            this.handle((Goal)first, (GoalTask)second);
            return Unit.INSTANCE;
         }
      }

      view.setOnGoalTaskUnplannedByDragAndDrop(new GoalTaskUnplannedByDragListener());
      final class TodoTaskPlannedBySwipeListener extends Lambda implements Function1 {
         TodoTaskPlannedBySwipeListener() {
            super(1);
         }

         public final void handle(GoalTask task) {
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onTaskSwiped(task.getId());
         }

         @Override
         public Object invoke(Object value) {
            this.handle((GoalTask)value);
            return Unit.INSTANCE;
         }
      }

      view.setOnTodoTaskPlannedBySwipe(new TodoTaskPlannedBySwipeListener());
      final class TodoTaskUnplannedBySwipeListener extends Lambda implements Function1 {
         TodoTaskUnplannedBySwipeListener() {
            super(1);
         }

         public final void handle(GoalTask task) {
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onSubTaskSwiped(task.getId());
         }

         @Override
         public Object invoke(Object value) {
            this.handle((GoalTask)value);
            return Unit.INSTANCE;
         }
      }

      view.setOnTodoTaskUnplannedBySwipe(new TodoTaskUnplannedBySwipeListener());
      final class TodoTaskPlannedByDragListener extends Lambda implements Function1 {
         TodoTaskPlannedByDragListener() {
            super(1);
         }

         public final void handle(GoalTask task) {
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onTaskDragAndDrop(task.getId());
         }

         @Override
         public Object invoke(Object value) {
            this.handle((GoalTask)value);
            return Unit.INSTANCE;
         }
      }

      view.setOnTodoTaskPlannedByDragAndDrop(new TodoTaskPlannedByDragListener());
      final class TodoTaskUnplannedByDragListener extends Lambda implements Function1 {
         TodoTaskUnplannedByDragListener() {
            super(1);
         }

         public final void handle(GoalTask task) {
            Intrinsics.g(task, "task");
            getPresenter(MelreRioSheet.this).onSubTaskDragAndDrop(task.getId());
         }

         @Override
         public Object invoke(Object value) {
            this.handle((GoalTask)value);
            return Unit.INSTANCE;
         }
      }

      view.setOnTodoTaskUnplannedByDragAndDrop(new TodoTaskUnplannedByDragListener());
      // The dialog is visible before the presenter is configured. The date is set before
      // setController, and onResume and onScreenOpened come last.
      dialog.show();
      this.presenter.setSelectedDate(date);
      // Each show() gives the presenter a new controller wrapping this call's view and dialog.
      this.presenter.setController(new MelreRioPresenterView(view, activity, this, dialog));
      this.presenter.onResume();
      this.presenter.onScreenOpened();
   }

   static {
      layoutRes = MelreRioViewModel.MAX_VISIBLE_TASKS;
   }
}
