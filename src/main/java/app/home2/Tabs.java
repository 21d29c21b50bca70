/*
 * Publishes a fixed list of all five Tab values, ME through RESOURCES, in declaration order,
 * through a field and a getter.
 */
package app.home2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class Tabs {
    public static final List<Tab> TABS = CollectionsKt.listOf(new Tab[]{Tab.ME, Tab.AGENDA, Tab.GOALS, Tab.JOURNAL, Tab.RESOURCES});

    public static final List<Tab> getTabs() {
        return TABS;
    }
}
