package com.torrono.app.goal.todo.domain

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime as b_2
import paperparcel.PaperParcel

@PaperParcel()
data class TodoTask(
        val id: String,
        val createdAt: b_2,
        val title: String,
        val checkedInAt: b_2?
) : Parcelable {
    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        PaperParcelTodoTask.writeToParcel(this,dest,i)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TodoTask> = PaperParcelTodoTask.todoTaskCreator

    }
}
