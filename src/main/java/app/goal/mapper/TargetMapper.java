package app.goal.mapper;

import goal.Frequency;

import kotlin.NoWhenBranchMatchedException;

public final class TargetMapper {

    /**
     * A null obj or a null unit throws a NullPointerException before any mapping is done.
     */
    public com.torrono.app.goal.common.data.firebase.model.FirebaseTarget toFirebaseTarget(goal.Frequency obj) {
        Frequency.Unit unit = obj.getUnit();
        String unitString;
        switch(unit) {
        case DAILY:
            unitString = "daily";
            break;
        case MONTHLY:
            unitString = "monthly";
            break;
        case WEEKLY:
            unitString = "weekly";
            break;
        // Reached only by a unit outside the three cases, which throws here instead of being
        // written, whereas reading an unknown unit falls back to weekly.
        default:
            throw new NoWhenBranchMatchedException();
        }

        return new com.torrono.app.goal.common.data.firebase.model.FirebaseTarget(obj.getValue(), unitString);
    }

    public goal.Frequency toTarget(com.torrono.app.goal.common.data.firebase.model.FirebaseTarget obj) {
        return TargetMappingKt.toDomainTarget(obj);
    }
}
