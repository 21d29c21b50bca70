/*
 * Flattens a list of goal collections into one list of their goals, as a shared one-argument
 * Kotlin function object. It is the first step of the goal-task reminder stream, feeding
 * ActiveGoalTasksMapper.
 */
package com.torrono.app.notification.reminder;

import java.util.ArrayList;
import java.util.List;

import app.goal3.GoalCollection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import goal.Goal;

final class FlattenCollectionsMapper extends Lambda<List<Goal>> implements Function1<List<GoalCollection>, List<Goal>> {
    public static final FlattenCollectionsMapper INSTANCE = new FlattenCollectionsMapper();

    public final List<Goal> flattenCollections(List<GoalCollection> collections) {
        Intrinsics.checkNotNullParameter(collections, "collections");
        Iterable collectionItems = (Iterable)collections;
        ArrayList goals = new ArrayList<>();

        // Keeps collection order, then goal order. A goal present in several collections appears
        // once per collection, and an empty input gives an empty list.
        for (GoalCollection collection : (Iterable<GoalCollection>) collectionItems) {
            CollectionsKt.addAll(goals, (Iterable)collection.getGoals());
        }

        return goals;
    }

    FlattenCollectionsMapper() {
        super(1);
    }

    @Override
    public List<Goal> invoke(List<GoalCollection> goalCollections) {
        return this.flattenCollections(goalCollections);
    }
}
