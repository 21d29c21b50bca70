/*
 * A vertical list of numbered step views with a callback slot for completion. remainingViews is
 * recomputed from the current children on every read. Because dropWhile stops at the first step
 * that is not completed, any completed step after that point is still counted.
 */
package com.torrono.app.onboarding.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torrono.common.util.views

class NumberedStepListView : LinearLayout {

    var onComplete: (() -> Unit)? = null

    // Step views from the first one that isn't completed onwards
    private val remainingViews: List<NumberedStepView>
        get() = views
                .asSequence()
                .filterIsInstance<NumberedStepView>()
                .dropWhile { it.isCompleted() }
                .toList()

    /**
     * Each constructor sets VERTICAL after super, which overrides any orientation given in XML.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        orientation = VERTICAL
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        orientation = VERTICAL
    }

}
