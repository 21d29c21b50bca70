/*
 * One-argument callback that receives a reordered list of GoalSection objects. It flattens both
 * the view's current sections and the new ones into goal lists, then passes the result of s_2.e0
 * applied to s_2.J0 of those two lists to the view's goals-reordered handler.
 */
package com.torrono.goal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.goal2.GoalSection;

import az.s_2;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

final class GoalsReorderHandler extends r_2 implements l_2 {
   final GoalsTabView view;

   public final void onGoalsReordered(List sections) {
      p_2.g(sections, "it");
      // Collect the goals of the current sections and of the reordered ones.
      Iterable currentSections = (Iterable)GoalsTabView.access$getGoals$p(this.view);
      ArrayList currentGoals = new ArrayList();
      Iterator iterator = currentSections.iterator();

      while(iterator.hasNext()) {
         // Goals are gathered section by section, in the order the view's sections iterate.
         GoalSection section = (GoalSection)iterator.next();
         s_2.C(currentGoals, (Iterable)section.getGoals());
      }

      Iterable reorderedSections = (Iterable)sections;
      ArrayList reorderedGoals = new ArrayList();
      Iterator reorderedIterator = reorderedSections.iterator();

      while(reorderedIterator.hasNext()) {
         // The reordered sections are flattened the same way, so both goal lists follow their own
         // section order.
         GoalSection section = (GoalSection)reorderedIterator.next();
         s_2.C(reorderedGoals, (Iterable)section.getGoals());
      }

      // reorderedGoals is the first argument to s_2.J0 and currentGoals the second; swapping them
      // changes what the handler receives.
      this.view.getOnGoalsReordered().invoke(s_2.e0((Iterable)s_2.J0(reorderedGoals, currentGoals)));
   }

   @Override
   public Object invoke(Object o) {
      // The cast to List happens before any work, so a non-List argument throws ClassCastException
      // and the handler is never called.
      onGoalsReordered((List)o);
      return x_2.a;
   }

   GoalsReorderHandler(GoalsTabView view) {
      super(1);
      this.view = view;
   }
}
