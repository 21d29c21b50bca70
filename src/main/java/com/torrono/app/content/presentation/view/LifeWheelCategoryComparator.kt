/*
 * Orders life wheel categories by their enum declaration order, earliest declared first.
 */
package com.torrono.app.content.presentation.view

import app.ixtavio.wheel.GoalKind

class LifeWheelCategoryComparator : Comparator<GoalKind> {

    override fun compare( a: GoalKind, b: GoalKind ): Int =
        compareValues( a.ordinal, b.ordinal )

}
