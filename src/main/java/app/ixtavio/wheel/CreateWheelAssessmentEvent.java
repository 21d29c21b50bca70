/*
 * Event named create_wheel_assessment that links a wheel id to a new assessment id and returns
 * both in a new map on each getParams call.
 */
package app.ixtavio.wheel;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class CreateWheelAssessmentEvent extends Event {
    private final String assessmentId;
    private final String wheelId;

    public CreateWheelAssessmentEvent(String wheelId, String assessmentId) {
        // Java requires super to come first, so both null checks run only after Event's
        // constructor has already taken the name.
        super("create_wheel_assessment");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        Intrinsics.checkNotNullParameter(assessmentId, "assessmentId");
        this.wheelId = wheelId;
        this.assessmentId = assessmentId;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap();
        map.put("wheel_id", this.wheelId);
        map.put("assessment_id", this.assessmentId);
        return map;
    }
}
