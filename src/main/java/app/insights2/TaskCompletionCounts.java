package app.insights2;

import cy.b_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ux.q_2;

import vy.c_2;

public abstract class TaskCompletionCounts {

	public static q_2 countsStream(q_2 journeyEntryStream, q_2 todoTaskStream) {
		Intrinsics.checkNotNullParameter(journeyEntryStream, "journeyEntryStream");
		Intrinsics.checkNotNullParameter(todoTaskStream, "todoTaskStream");
		c_2 observables = c_2.a;

		class Merger implements b_2 {
			@Override
			public final Object a(Object journeyEntries, Object todoTasks) {
				todoTasks = (List) todoTasks;
				journeyEntries = (List) journeyEntries;
				return new Pair(journeyEntries, todoTasks);
			}
		}
		q_2 combined = q_2.l(journeyEntryStream, todoTaskStream, new Merger());
		Function1 mapper = CompletionCountMapper.instance;
		q_2 mapped = combined.f0(value -> invokeFunction(mapper, value));
		Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
		return mapped;
	}

	private static Map invokeFunction(Function1 function, Object value) {
		Intrinsics.checkNotNullParameter(function, "$tmp0");
		Intrinsics.checkNotNullParameter(value, "p0");
		return (Map)function.invoke(value);
	}
}
