/*
 * Zero-argument callback that reports the value held in sections.a to a GoalsListView and then
 * stores it as that view's sections.
 */
package com.torrono.goal;

import java.util.List;

import az.s_2;

import mz.a_2;

import nz.h0_2;
import nz.p_2;
import nz.r_2;

import zy.x_2;

final class CommitSectionsAction extends r_2 implements a_2 {
   final h0_2 sections;
   final GoalsListView view;

   public final void perform() {
      // Reports the sections only when they differ from the view's current ones.
      if (!p_2.b(this.sections.a, GoalsListView.access$getSections$p(this.view))) {
         this.view.getOnUpdateSections().invoke(this.sections.a);
      }

      // The view's sections are overwritten even when nothing was reported. sections.a is then set
      // to the result of s_2.l(), so a second call compares against that value and not the one
      // just committed.
      GoalsListView.access$setSections$p(this.view, (List)this.sections.a);
      this.sections.a = s_2.l();
   }

   @Override
   public Object invoke() {
      perform();
      return x_2.a;
   }

   CommitSectionsAction(h0_2 sections, GoalsListView view) {
      super(0);
      this.sections = sections;
      this.view = view;
   }
}
