package app.insights2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import app.goals2.GoalJournalEntry;

import todo.TodoTask;

/**
 * Holds no state, so the single shared instance can serve as the map function for every emitted
 * pair.
 */
final class CompletionCountMapper extends Lambda implements Function1 {
	public final static CompletionCountMapper instance = new CompletionCountMapper();

	CompletionCountMapper() {
		super(1);
	}

	@Override
	public Object invoke(Object o) {
		return countByDate((Pair) o);
	}

	/**
	 * Returns a new map on each call. Dates with no completions are absent from it rather than
	 * mapped to 0.
	 */
	public final Map countByDate(Pair pair) {
		Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
		List journeyEntries = (List) pair.component1();
		List todoTasks = (List) pair.component2();

		HashMap<LocalDate, Integer> countsByDate = new HashMap();
		// Count journey entries
		ArrayList taskEntries = new ArrayList<>();
		for (Object item : (Iterable) journeyEntries) {
			if (((GoalJournalEntry) item).getTaskId() != null) {
				taskEntries.add(item);
			}
		}
		for (Object item : taskEntries) {
			LocalDate date = ((GoalJournalEntry) item).getLoggedAt().toLocalDate();
			Intrinsics.checkNotNull(date);
			// A missing key starts at 0, so the first completion on a date stores 1 and the second
			// stores 2.
			Integer tmp = countsByDate.get(date);
			if (tmp == null) {
				tmp = 0;
			}
			countsByDate.put(date, tmp + 1);
		}

		// Count todo tasks
		ArrayList checkedInTasks = new ArrayList<>();
		for (Object item : (Iterable) todoTasks) {
			if (((TodoTask) item).getCheckedInAt() != null) {
				checkedInTasks.add(item);
			}
		}
		for (Object item : checkedInTasks) {
			DateTime dateTime = ((TodoTask) item).getCheckedInAt();
			Intrinsics.checkNotNull(dateTime);
			LocalDate date = dateTime.toLocalDate();
			Intrinsics.checkNotNull(date);
			Integer tmp = countsByDate.get(date);
			if (tmp == null) {
				tmp = 0;
			}
			countsByDate.put(date, tmp + 1);
		}
		return countsByDate;
	}
}
