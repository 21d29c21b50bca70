package com.torrono.app.goal.common.data.firebase.model

import androidx.annotation.Keep

/** Who a goal is assigned to, as stored under the goal's "assignedTo". */
@Keep
data class FirebaseGoalAssignment(val userId: String = "")
