/*
 * Wraps a DaySummaryStreams instance as a two-argument function. invoke casts both arguments to
 * LocalDate and returns that instance's observeSummaries for them, in the order given.
 */
package app.stats;

import app.insights2.DaySummaryStreams;

import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.joda.time.LocalDate;

import io.reactivex.Observable;

final class WeekSummaryBuilderReference extends FunctionReferenceImpl implements Function2 {
   WeekSummaryBuilderReference(Object receiver) {
      // Sets arity 2 and the DaySummaryStreams receiver; buildWeekSummary casts and calls that
      // receiver field.
      super(2, receiver, DaySummaryStreams.class, "build", "build(Lorg/joda/time/LocalDate;Lorg/joda/time/LocalDate;)Lio/reactivex/Observable;", 0);
   }

   public final Observable buildWeekSummary(LocalDate p1, LocalDate p2) {
      Intrinsics.g(p1, "p0");
      Intrinsics.g(p2, "p1");
      return ((DaySummaryStreams)this.receiver).observeSummaries(p1, p2);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return buildWeekSummary((LocalDate)o, (LocalDate)o1);
   }
}
