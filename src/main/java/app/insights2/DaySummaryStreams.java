/*
 * Produces a stream of summary results for a date range that follows the account stream. Each
 * account Resource is mapped to an inner stream: Empty gives a single empty result, and Success
 * gives the task counts and moods combined by DaySummaryCombiner. switchMap drops the previous
 * inner stream on each new account emission, so only the latest account state keeps producing
 * results.
 */
package app.insights2;

import app.common.ResultUtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

import r4.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.rxkotlin.Observables;

public final class DaySummaryStreams {
	private final Observable accountStream;

	/**
	 * Should emit the date-to-count map that DaySummaryCombiner casts its first argument to.
	 */
	private final Observable tasksCompletedStream;

	/**
	 * Supplies the combiner's second input, which is cast to a List of mood assessments.
	 */
	private final Observable calraLiaStream;

	public DaySummaryStreams(Observable accountStream, Observable tasksCompletedStream, Observable calraLiaStream) {
		Intrinsics.checkNotNullParameter(accountStream, "accountStream");
		Intrinsics.checkNotNullParameter(tasksCompletedStream, "tasksCompletedStream");
		Intrinsics.checkNotNullParameter(calraLiaStream, "calraLiaStream");
		this.accountStream = accountStream;
		this.tasksCompletedStream = tasksCompletedStream;
		this.calraLiaStream = calraLiaStream;
	}

	public final Observable observeSummaries(final LocalDate startDate, final LocalDate endDate) {
		Intrinsics.checkNotNullParameter(startDate, "startDate");
		Intrinsics.checkNotNullParameter(endDate, "endDate");

		Observable source = this.accountStream;

		final class ResourceMapper extends Lambda implements Function1 {
			ResourceMapper() {
				super(1);
			}

			public final ObservableSource invoke(Resource it) {
				Intrinsics.checkNotNullParameter(it, "it");
				Observable result;
				// Emits one empty result and completes, without touching the task or mood streams.
				if (it instanceof Resource.Empty) {
					result = Observable.just(ResultUtilsKt.emptyResult());
				} else {
					// Any Resource that is neither Empty nor Success throws
					// NoWhenBranchMatchedException, which fails the stream.
					if (!(it instanceof Resource.Success)) {
						throw new NoWhenBranchMatchedException();
					}
					Observables observables = Observables.INSTANCE;
					// combineLatest emits nothing until both streams have emitted once, then
					// builds a new summary on each later emission of either one.
					result = Observable.combineLatest(tasksCompletedStream, calraLiaStream, new DaySummaryCombiner(startDate, endDate));
				}
				return result;
			}

			@Override
			public Object invoke(Object o) {
				return invoke((Resource) o);
			}
		}

		final Function1 mapper = new ResourceMapper();

		Observable mapped = source.switchMap(value -> invokeMapper(mapper, value));
		Intrinsics.checkNotNullExpressionValue(mapped, "switchMap(...)");
		return mapped;
	}

	public static Observable getCalraLiaStream(final DaySummaryStreams daySummaryStreams) {
		return daySummaryStreams.calraLiaStream;
	}

	public static Observable getTasksCompletedStream(final DaySummaryStreams daySummaryStreams) {
		return daySummaryStreams.tasksCompletedStream;
	}

	private static ObservableSource invokeMapper(Function1 function, Object value) {
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (ObservableSource)function.invoke(value);
	}
}
