/*
 * Reads a stored FirebaseTarget back into a domain Frequency, copying its count and turning the
 * unit string into a Frequency.Unit.
 */
package app.goal.mapper;

import goal.Frequency;

public abstract class TargetMappingKt {
    // Unknown units fall back to weekly.
    public static final goal.Frequency toDomainTarget(com.torrono.app.goal.common.data.firebase.model.FirebaseTarget $this$toDomainTarget) {
        String unit = $this$toDomainTarget.getUnit();
        Frequency.Unit unitType;
        // Each case label is compared with the string's hashCode and then confirmed with equals. A
        // matching hash with a different string falls through the later checks to default.
        // Matching is case-sensitive, so "Daily" becomes WEEKLY, and a null unit throws a
        // NullPointerException.
        switch(unit.hashCode()) {
        case 95346201:
            if(unit.equals("daily")) {
                unitType = Frequency.Unit.DAILY;
                break;
            }
        case 1236635661:
            if(unit.equals("monthly")) {
                unitType = Frequency.Unit.MONTHLY;
                break;
            }
        case -791707519:
            if(unit.equals("weekly")) {
                unitType = Frequency.Unit.WEEKLY;
                break;
            }
        default:
            unitType = Frequency.Unit.WEEKLY;
        }

        return new goal.Frequency($this$toDomainTarget.getFrequency(), unitType);
    }
}
