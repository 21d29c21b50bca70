/*
 * Stateless function object, shared as INSTANCE, that turns a snapshot into a FirebaseGoal for
 * getGoalStatus. A null snapshot gives null without calling fromSnapshot, and a null from
 * fromSnapshot is passed through as well. Both cases end up as a null Goal downstream.
 */
package app.goal.data;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class GoalSnapshotMapper extends Lambda implements Function1 {
	public static final GoalSnapshotMapper INSTANCE = new GoalSnapshotMapper();

	GoalSnapshotMapper() {
		super(1);
	}

	public final FirebaseGoal mapSnapshot(DataSnapshot snapshot) {
		if (snapshot != null) {
			return FirebaseGoal.Companion.fromSnapshot(snapshot);
		}
		return null;
	}

	@Override
	public Object invoke(Object o) {
		return mapSnapshot((DataSnapshot) o);
	}
}
