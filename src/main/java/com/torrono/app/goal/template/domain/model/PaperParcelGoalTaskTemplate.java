package com.torrono.app.goal.template.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.obnevan.IxdaLorParceler;

import e40.e_2;

import goal.Frequency;

import java.util.List;

import parcel.FrequencySerializer;
import parcel.TargetSerializer;

abstract class PaperParcelGoalTaskTemplate {

    static final d40.a_2 stringAdapter = new IxdaLorParceler();

    static final d40.a_2 stringListAdapter = new e40.b_2(e_2.a(stringAdapter));

    static final d40.a_2 goalTaskTypeAdapter = new FrequencySerializer();

    static final d40.a_2 optionalAdapter = new TargetSerializer();

    static final d40.a_2 subtaskListAdapter = new e40.b_2(e_2.a(optionalAdapter));

    static final Parcelable.Creator CREATOR = new Parcelable.Creator<GoalTaskTemplate>() {
        // Fields are read in exactly the order writeToParcel writes them: title, start date, end
        // date, reminders, target, notes, links. Reordering one side alone shifts every later
        // field.
        public GoalTaskTemplate createFromParcel(Parcel parcel) {
            String str = (String) e40.d_2.x.b(parcel);
            Integer num = (Integer) e_2.b(parcel, e40.d_2.a);
            Integer num2 = (Integer) e_2.b(parcel, e40.d_2.a);
            List list = (List) PaperParcelGoalTaskTemplate.stringListAdapter.b(parcel);
            Frequency frequency = (Frequency) e_2.b(parcel, PaperParcelGoalTaskTemplate.goalTaskTypeAdapter);
            String str2 = (String) e40.d_2.x.b(parcel);
            List list2 = (List) PaperParcelGoalTaskTemplate.subtaskListAdapter.b(parcel);
            String str3 = str;
            return new GoalTaskTemplate(str3, num, num2, list, frequency, str2, list2);
        }

        public GoalTaskTemplate[] newArray(int i) {
            return new GoalTaskTemplate[i];
        }
    };

    /**
     * Must stay in step with createFromParcel. Each field uses the same adapter on both sides, so
     * changing an adapter here means changing it there too.
     */
    static void writeToParcel(GoalTaskTemplate goalTaskTemplate, Parcel parcel, int i) {
        e40.d_2.x.a(goalTaskTemplate.getTitle(), parcel, i);
        e_2.c(goalTaskTemplate.getStartDate(), parcel, i, e40.d_2.a);
        e_2.c(goalTaskTemplate.getEndDate(), parcel, i, e40.d_2.a);
        stringListAdapter.a(goalTaskTemplate.getReminders(), parcel, i);
        e_2.c(goalTaskTemplate.getTarget(), parcel, i, goalTaskTypeAdapter);
        e40.d_2.x.a(goalTaskTemplate.getNotes(), parcel, i);
        subtaskListAdapter.a(goalTaskTemplate.getLinks(), parcel, i);
    }
}
