/*
 * Orders postponed task ids by their index in the plan's postponed order list. An id not in the
 * list gets index -1 and sorts before every listed id. Each comparison searches the list twice.
 */
package melrerio;

import com.torrono.app.goal.melrerio.data.model.FirebaseUserDayPlan;

import comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PostponedOrderComparator
implements Comparator {
    final FirebaseUserDayPlan plan;

    public PostponedOrderComparator(FirebaseUserDayPlan firebaseUserDayPlan) {
        this.plan = firebaseUserDayPlan;
    }

    @Override
    public final int compare(Object first, Object second) {
        String firstId = (String) first;
        Integer firstIndex = this.plan.getPostponedTaskOrder().indexOf(firstId);
        String secondId = (String) second;
        return ComparisonsKt.compareValues(firstIndex, this.plan.getPostponedTaskOrder().indexOf(secondId));
    }
}
