package app.onboarding2;

import goal.GoalTask;

import mz.Function0;

import nz.Lambda;

import zy.Unit;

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
