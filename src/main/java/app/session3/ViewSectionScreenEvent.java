/*
 * Analytics event view_daily_torrono_section_screen for one screen within a section, reporting its
 * position and question type.
 */
package app.session3;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewSectionScreenEvent extends PremiumSessionAnalyticsEvent {
    private final int screenIndex;
    private final QuestionType type;
    private final SessionType section;

    public ViewSectionScreenEvent(String premiumSessionId, SessionType section, int i, QuestionType type) {
        super("view_daily_torrono_section_screen", premiumSessionId);
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(type, "type");
        this.section = section;
        this.screenIndex = i;
        this.type = type;
    }

    @Override // app.events.Event
    public Map getParams() {
        // The screen index is boxed to Integer. Keys are added as section, then screen_index, then
        // type, and each pair overrides a parent key of the same name.
        return MapsKt.plus(MapsKt.plus(MapsKt.plus(super.getParams(), TuplesKt.to("section", this.section.getValue())), TuplesKt.to("screen_index", Integer.valueOf(this.screenIndex))), TuplesKt.to("type", this.type.getValue()));
    }
}
