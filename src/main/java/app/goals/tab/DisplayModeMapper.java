/*
 * Turns a Resource holding a stored string into a GoalDisplayMode, exposed as a one-argument
 * Kotlin function through the shared INSTANCE.
 */
package app.goals.tab;

import app.goal2.GoalDisplayMode;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

final class DisplayModeMapper extends Lambda implements Function1 {
    public static final DisplayModeMapper INSTANCE = new DisplayModeMapper();


    DisplayModeMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return toDisplayMode((Resource) o);
    }

    public final GoalDisplayMode toDisplayMode(Resource it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String value = (String)it.getData();

        // Only "list" gives List; "card", null or any other string gives Card, so Card is the
        // default.
        return Intrinsics.areEqual(value, "list")
                ? GoalDisplayMode.List
                : (Intrinsics.areEqual(value, "card") ? GoalDisplayMode.Card : GoalDisplayMode.Card);
    }

}
