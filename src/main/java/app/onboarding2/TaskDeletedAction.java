package app.onboarding2;

import goal.GoalTask;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TaskDeletedAction extends Lambda implements Function0 {
   final MelreRioSheet sheet;
   final GoalTask task;

   TaskDeletedAction(MelreRioSheet sheet, GoalTask task) {
      super(0);
      this.sheet = sheet;
      this.task = task;
   }

   public final void restoreTask() {
      MelreRioSheet.getPresenter(sheet).createTodoTask(task.getTitle());
   }

   @Override
   public Object invoke() {
      this.restoreTask();
      return Unit.INSTANCE;
   }
}
