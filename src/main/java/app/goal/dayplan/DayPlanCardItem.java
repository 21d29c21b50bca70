/*
 * Card item that tags itself through extras as the bottom piece of the day plan card, with a left
 * inset.
 */
package app.goal.dayplan;

import app.ui.sections.CardItem;

public final class DayPlanCardItem extends CardItem {
    public DayPlanCardItem(int i) {
        super(i);
        getExtras().put("CARD", "DAY_PLAN");
        getExtras().put("CARD_TYPE", "BOTTOM");
        getExtras().put("INSET_LEFT", "INSET");
    }
}
