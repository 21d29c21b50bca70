/*
 * Item animator for the task details list that decides, per row layout, whether an updated row may
 * keep its current view holder. Auto-plan rows are reused only when a payload is UiState.Loading,
 * recurring reminder rows only when a payload is UiState.Empty, and other rows defer to
 * DefaultItemAnimator.
 */
package app.goal5;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ui.extensions.CollectionExtensionsKt;

import com.torrono.goal.R;

import java.util.Collection;
import java.util.List;

import nz.Intrinsics;

public final class TaskDetailsItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List payloads) {
        Intrinsics.g(viewHolder, "viewHolder");
        Intrinsics.g(payloads, "payloads");
        // View types here are layout resource ids, so rows are matched by the layout they use.
        int viewType = viewHolder.getItemViewType();
        if (viewType == R.layout.task_details_item_auto_plan) {
            return CollectionExtensionsKt.anyMatch((Collection<?>)payloads, AlnoTecPayloadMatcher.INSTANCE);
        } else {
            // Any other layout falls back to the single-argument base check, which does not look
            // at the payloads.
            return viewType == R.layout.task_details_item_reminder_recurring
                ? CollectionExtensionsKt.anyMatch((Collection<?>)payloads, ReminderRecurringPayloadMatcher.INSTANCE)
                : super.canReuseUpdatedViewHolder(viewHolder);
        }
    }
}
