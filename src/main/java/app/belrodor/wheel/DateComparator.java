/*
 * Compares two wheel assessments by passing their creation dates, a first then b, to a_2.e.
 */
package app.belrodor.wheel;

import cz.a_2;

import app.ixtavio.wheel.WheelAssessment;

import java.util.Comparator;

public final class DateComparator implements Comparator<WheelAssessment> {
    @Override
    public final int compare(WheelAssessment a, WheelAssessment b) {
        return a_2.e(a.getCreatedAt(), b.getCreatedAt());
    }
}
