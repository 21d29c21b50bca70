/*
 * Video step that snapshots the node's video data with the start and end values it was built with.
 * It never produces a result, so results() stays empty.
 */
package app.assessment;

import kotlin.jvm.internal.Intrinsics;

import app.graph.Node;
import app.session3.AssessmentInput;

public final class NodeStep extends CountedStep {

   private final app.graph.Step.VideoStep node;
   private final long start;
   private final long end;


   public NodeStep(app.graph.Step.VideoStep node, long start, long end) {
      super();
      Intrinsics.checkNotNullParameter(node, "node");
      this.node = node;
      this.start = start;
      this.end = end;
   }

   @Override
   public DailyAction buildResult() {
      return null;
   }

   @Override
   public AssessmentInput.Video buildSnapshot() {
      return new AssessmentInput.Video(this.node.getVideoData(), this.start, this.end);
   }
}
