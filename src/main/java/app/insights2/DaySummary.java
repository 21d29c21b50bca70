/*
 * Immutable value holding one summary: the number of tasks completed and the average mood, which
 * is null when there is none. Equality and hashing use both fields and handle a null mood, so
 * summaries compare by value.
 */
package app.insights2;

import kotlin.jvm.internal.Intrinsics;

public final class DaySummary {
	private final int numberOfTasksCompleted;

	private final Float averageMood;

	public DaySummary(int numberOfTasksCompleted, Float averageMood) {
		this.numberOfTasksCompleted = numberOfTasksCompleted;
		this.averageMood = averageMood;
	}

	public final Float getAverageMood() {
		return this.averageMood;
	}

	public final int getNumberOfTasksCompleted() {
		return this.numberOfTasksCompleted;
	}

	public final boolean isEmpty() {
		// Empty needs both conditions. A summary with 0 tasks but a mood of 0.0f is not empty, and
		// neither is one with 1 task and a null mood.
		return numberOfTasksCompleted == 0 && averageMood == null;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DaySummary)) {
			return false;
		} else {
			DaySummary summary = (DaySummary)other;
			if (this.numberOfTasksCompleted != summary.numberOfTasksCompleted) {
				return false;
			} else if (!Intrinsics.areEqual(this.averageMood, summary.averageMood)) {
				return false;
			} else {
				return true;
			}
		}
	}

	public int hashCode() {
		int result = this.numberOfTasksCompleted * 31;
		Float mood = this.averageMood;
		return result + (mood == null ? 0 : mood.hashCode());
	}

	public String toString() {
		return "DaySummary(numberOfTasksCompleted=" + this.numberOfTasksCompleted + ", averageMood=" + this.averageMood + ')';
	}
}
