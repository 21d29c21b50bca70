/*
 * Base for assessment steps that move through two positions. The first forward call emits an
 * optional hint and advances. Back rewinds one position and re-emits the subclass snapshot. Reset
 * returns to the start with the snapshot and an optional extra event. Subclasses supply the result
 * and the snapshot; the hint and the extra default to none.
 */
package app.assessment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.session3.AssessmentInput;

public abstract class CountedStep extends Step {
   // 0 until forward() has shown the hint, then 1
   private int index;
   private final int startIndex = 1;

   @Override
   public InternalInterpreterState back() {
      // At the first position there is nothing to rewind, so the state carries no snapshot.
      if (this.index == 0) {
         return new InternalInterpreterState(null, CollectionsKt.emptyList(), CollectionsKt.emptyList());
      }
      --this.index;
      return new InternalInterpreterState(this.buildSnapshot(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
   }

   @Override
   public List results() {
      // Yields an empty list when the subclass has no result.
      return CollectionsKt.listOfNotNull(this.buildResult());
   }

   @Override
   public InternalInterpreterState reset() {
      this.index = 0;
      return new InternalInterpreterState(this.buildSnapshot(), CollectionsKt.emptyList(), CollectionsKt.listOfNotNull(this.buildExtra()));
   }

   @Override
   public InternalInterpreterState forward() {
      if (this.index == 0) {
         ++this.index;
         return new InternalInterpreterState(null, CollectionsKt.emptyList(), CollectionsKt.listOfNotNull(this.buildHint()));
      } else {
         return new InternalInterpreterState(null, CollectionsKt.emptyList(), CollectionsKt.emptyList());
      }
   }

   public abstract DailyAction buildResult();

   public abstract AssessmentInput buildSnapshot();

   public ContentEvent buildHint() {
      return null;
   }

   public ContentEvent buildExtra() {
      return null;
   }
}
