package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

/** The goal task a goal was made from, as stored under the goal's "origin". */
@Keep
data class FirebaseGoalOrigin(val goalId: String = "", val taskId: String = "")
