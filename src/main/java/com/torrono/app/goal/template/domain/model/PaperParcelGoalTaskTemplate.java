/*
 * Serializes and restores GoalTaskTemplate through an Android Parcel using PaperParcel type
 * adapters. writeToParcel emits seven fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two methods must change together. Adding, removing or
 * reordering a field on only one side shifts every later read. The static adapters serve both
 * directions, and nullable single values use writeNullable and readNullable on both sides.
 */
package com.torrono.app.goal.template.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.obnevan.IxdaLorParceler;


import goal.Frequency;

import java.util.List;

import parcel.FrequencySerializer;
import parcel.TargetSerializer;

abstract class PaperParcelGoalTaskTemplate {

    static final paperparcel.TypeAdapter stringAdapter = new IxdaLorParceler();

    /**
     * This adapter serializes the reminders list, with each element handled through a
     * nullSafeClone of stringAdapter.
     */
    static final paperparcel.TypeAdapter stringListAdapter = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(stringAdapter));

    static final paperparcel.TypeAdapter goalTaskTypeAdapter = new FrequencySerializer();

    static final paperparcel.TypeAdapter optionalAdapter = new TargetSerializer();

    /**
     * This adapter serializes the links list, with each element handled through a nullSafeClone of
     * optionalAdapter.
     */
    static final paperparcel.TypeAdapter subtaskListAdapter = new paperparcel.internal.ListAdapter(paperparcel.internal.Utils.nullSafeClone(optionalAdapter));

    static final Parcelable.Creator<GoalTaskTemplate> CREATOR = new Parcelable.Creator<GoalTaskTemplate>() {
        public GoalTaskTemplate createFromParcel(Parcel parcel) {
            String str = (String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // Start and end dates are nullable Integers, so they are read with readNullable to
            // match writeNullable on the write side.
            Integer num = (Integer) paperparcel.internal.Utils.readNullable(parcel, paperparcel.internal.StaticAdapters.INTEGER_ADAPTER);
            Integer num2 = (Integer) paperparcel.internal.Utils.readNullable(parcel, paperparcel.internal.StaticAdapters.INTEGER_ADAPTER);
            List list = (List) PaperParcelGoalTaskTemplate.stringListAdapter.readFromParcel(parcel);
            // The target is read through goalTaskTypeAdapter and cast to Frequency; a target
            // written as null comes back as null.
            Frequency frequency = (Frequency) paperparcel.internal.Utils.readNullable(parcel, PaperParcelGoalTaskTemplate.goalTaskTypeAdapter);
            String str2 = (String) paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            List list2 = (List) PaperParcelGoalTaskTemplate.subtaskListAdapter.readFromParcel(parcel);
            String str3 = str;
            return new GoalTaskTemplate(str3, num, num2, list, frequency, str2, list2);
        }

        // Required by Parcelable.Creator to build typed arrays; every element starts as null.
        public GoalTaskTemplate[] newArray(int i) {
            return new GoalTaskTemplate[i];
        }
    };

    static void writeToParcel(GoalTaskTemplate goalTaskTemplate, Parcel parcel, int i) {
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(goalTaskTemplate.getTitle(), parcel, i);
        paperparcel.internal.Utils.writeNullable(goalTaskTemplate.getStartDate(), parcel, i, paperparcel.internal.StaticAdapters.INTEGER_ADAPTER);
        paperparcel.internal.Utils.writeNullable(goalTaskTemplate.getEndDate(), parcel, i, paperparcel.internal.StaticAdapters.INTEGER_ADAPTER);
        stringListAdapter.writeToParcel(goalTaskTemplate.getReminders(), parcel, i);
        paperparcel.internal.Utils.writeNullable(goalTaskTemplate.getTarget(), parcel, i, goalTaskTypeAdapter);
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(goalTaskTemplate.getNotes(), parcel, i);
        subtaskListAdapter.writeToParcel(goalTaskTemplate.getLinks(), parcel, i);
    }
}
