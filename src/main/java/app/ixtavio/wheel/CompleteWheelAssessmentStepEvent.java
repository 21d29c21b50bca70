/*
 * Event named complete_wheel_assessment_step that records the rating given to one category of one
 * wheel. Each call to getParams builds a new map with three entries: wheel_id, wheel_category_id
 * and rating.
 */
package app.ixtavio.wheel;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteWheelAssessmentStepEvent extends Event {
    private final String wheelCategoryId;
    private final String wheelId;
    private final int rating;

    public CompleteWheelAssessmentStepEvent(String wheelId, String wheelCategoryId, int rating) {
        super("complete_wheel_assessment_step");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(wheelCategoryId, "wheelCategoryId");
        this.wheelId = wheelId;
        this.wheelCategoryId = wheelCategoryId;
        this.rating = rating;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap();
        map.put("wheel_id", this.wheelId);
        map.put("wheel_category_id", this.wheelCategoryId);
        // The rating is boxed to an Integer so the raw map can hold it next to the two String
        // values; nothing checks its range.
        map.put("rating", Integer.valueOf(this.rating));
        return map;
    }
}
