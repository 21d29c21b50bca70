/*
 * Abstract step driven by an interpreter: forward, back and reset each return an
 * InternalInterpreterState, and results lists what the step produced. The input setters default to
 * no-ops, so subclasses override only the inputs they use.
 */
package app.assessment;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class Step {
   public abstract InternalInterpreterState forward();

   public abstract InternalInterpreterState back();

   public abstract List results();

   public abstract InternalInterpreterState reset();

   public void setSelectedIndex(int index) {
   }

   public void setText(String input) {
      // Even the no-op defaults reject null arguments.
      Intrinsics.checkNotNullParameter(input, "input");
   }

   public void setItems(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
   }

   public void setCandidates(List items) {
      Intrinsics.checkNotNullParameter(items, "items");
   }

   public void setRatings(Map ratings) {
      Intrinsics.checkNotNullParameter(ratings, "ratings");
   }

   public void setStartTime(LocalTime time) {
      Intrinsics.checkNotNullParameter(time, "time");
   }

   public void setEndTime(LocalTime time) {
      Intrinsics.checkNotNullParameter(time, "time");
   }
}
