package app.goal.dayplan;

import app.ui.sections.CardItem;

/**
 * Bottom piece of the DAY_PLAN card. The adapter passes 8dp converted to pixels.
 */
public final class DayPlanCardItem extends CardItem {
    public DayPlanCardItem(int i) {
        super(i);
        h().put("CARD", "DAY_PLAN");
        h().put("CARD_TYPE", "BOTTOM");
        h().put("INSET_LEFT", "INSET");
    }
}
