/*
 * Zero-argument callback that stores a reference to a GoalsListView's current sections in
 * sections.a. CommitSectionsAction later reads that same field, reports it and resets it.
 */
package com.torrono.goal;

import mz.a_2;

import nz.h0_2;
import nz.r_2;

import zy.x_2;

final class SnapshotSectionsAction extends r_2 implements a_2 {
   final h0_2 sections;
   final GoalsListView view;

   public final void perform() {
      this.sections.a = GoalsListView.access$getSections$p(this.view);
   }

   @Override
   public Object invoke() {
      perform();
      return x_2.a;
   }

   SnapshotSectionsAction(h0_2 sections, GoalsListView view) {
      super(0);
      this.sections = sections;
      this.view = view;
   }
}
