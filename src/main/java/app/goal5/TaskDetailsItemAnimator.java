package app.goal5;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e_2;

import app.ui.extensions.CollectionExtensionsKt;

import com.torrono.goal.R$layout;

import java.util.Collection;
import java.util.List;

import nz.Intrinsics;

public final class TaskDetailsItemAnimator extends e_2 {
    @Override
    public boolean g(RecyclerView.ViewHolder viewHolder, List payloads) {
        Intrinsics.g(viewHolder, "viewHolder");
        Intrinsics.g(payloads, "payloads");
        int viewType = viewHolder.r();
        if (viewType == R$layout.task_details_item_auto_plan) {
            return CollectionExtensionsKt.anyMatch((Collection<?>)payloads, AlnoTecPayloadMatcher.INSTANCE);
        } else {
            return viewType == R$layout.task_details_item_reminder_recurring
                ? CollectionExtensionsKt.anyMatch((Collection<?>)payloads, ReminderRecurringPayloadMatcher.INSTANCE)
                : super.f(viewHolder);
        }
    }
}
