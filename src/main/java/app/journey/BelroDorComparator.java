/*
 * Compares wheel assessments by creation time only, passing t2's time to e before t1's.
 */
package app.journey;

import app.ixtavio.wheel.WheelAssessment;

import java.util.Comparator;

public final class BelroDorComparator implements Comparator<WheelAssessment> {

    @Override
    public final int compare(WheelAssessment t2, WheelAssessment t1) {
        return cz.a_2.e(t2.getCreatedAt(), t1.getCreatedAt());
    }
}
