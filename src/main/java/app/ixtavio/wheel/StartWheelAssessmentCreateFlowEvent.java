/*
 * Event named start_wheel_assessment_create_flow that carries one wheel id, returned by getParams
 * under wheel_id in a new HashMap on each call.
 */
package app.ixtavio.wheel;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;

import kotlin.jvm.internal.Intrinsics;

public final class StartWheelAssessmentCreateFlowEvent extends Event {
    private final String wheelId;

    public StartWheelAssessmentCreateFlowEvent(String wheelId) {
        super("start_wheel_assessment_create_flow");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        this.wheelId = wheelId;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap();
        map.put("wheel_id", this.wheelId);
        return map;
    }
}
