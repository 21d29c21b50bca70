/*
 * Holds one task template that Android can pass between components as a Parcel, with both writing
 * and reading handed to PaperParcelGoalTaskTemplate so their field order stays matched.
 */
package com.torrono.app.goal.template.domain.model

import android.os.Parcel
import android.os.Parcelable
import goal.Frequency
import goal.Reference

data class GoalTaskTemplate(
        val title: String,
        val startDate: Int?,
        val endDate: Int?,
        val reminders: List<TemplateBase>,
        val target: Frequency?,
        val notes: String?,
        val links: List<Reference>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelGoalTaskTemplate.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoalTaskTemplate> = PaperParcelGoalTaskTemplate.CREATOR
    }
}
