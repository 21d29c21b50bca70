/*
 * Narrows a shared DividerDecoration so that the statistics list draws dividers only for
 * ElveFenCardView and FeelingStatisticsCardView rows; every other child view is refused a divider
 * by this override.
 */
package com.torrono.app.track.mood.presentation.statistics.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrono.app.track.mood.presentation.statistics.view.items.feeling.FeelingStatisticsCardView;
import com.torrono.app.track.mood.presentation.statistics.view.items.graph.ElveFenCardView;

import app.ui2.DividerDecoration;

import kotlin.jvm.internal.Intrinsics;

final class MoodStatisticsDividerDecoration extends DividerDecoration {

    public MoodStatisticsDividerDecoration(Context context) {
        // the remaining constructor arguments keep their default values
        super(context, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The decision rests on the child view's runtime type alone, so putting one of these cards
     * inside another container would stop its divider from being drawn.
     */
    @Override // app.ui2.DividerDecoration
    public boolean shouldDrawDivider(RecyclerView parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        return (child instanceof ElveFenCardView) || (child instanceof FeelingStatisticsCardView);
    }

}
