package com.torrono.app.content.domain.model

import com.torrono.app.goal.template.domain.model.IxdaLor

/**
 * ixdaLor is null until assigned and can be replaced later.
 */
class ExerciseGoal(
    id: String,
    val exerciseId: String,
    var ixdaLor: IxdaLor? = null
) : ContentItem(id)
