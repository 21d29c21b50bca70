package app.insights2;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import io.reactivex.rxkotlin.Observables;

public abstract class TaskCompletionCounts {

	public static Observable countsStream(Observable journeyEntryStream, Observable todoTaskStream) {
		Intrinsics.checkNotNullParameter(journeyEntryStream, "journeyEntryStream");
		Intrinsics.checkNotNullParameter(todoTaskStream, "todoTaskStream");
		Observables observables = Observables.INSTANCE;

		class Merger implements BiFunction {
			@Override
			public final Object apply(Object journeyEntries, Object todoTasks) {
				todoTasks = (List) todoTasks;
				journeyEntries = (List) journeyEntries;
				return new Pair(journeyEntries, todoTasks);
			}
		}
		// No map is produced until both input streams have emitted at least once.
		Observable combined = Observable.combineLatest(journeyEntryStream, todoTaskStream, new Merger());
		Function1 mapper = CompletionCountMapper.instance;
		Observable mapped = combined.map(value -> invokeFunction(mapper, value));
		Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
		return mapped;
	}

	/**
	 * Rejects a null value, invokes the mapper and casts its Object result to a Map.
	 */
	private static Map invokeFunction(Function1 function, Object value) {
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (Map)function.invoke(value);
	}
}
