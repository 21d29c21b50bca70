/*
 * RecyclerView adapter that shows GoalTaskTemplate items, one GoalTaskTemplateView per row.
 * setTemplates replaces the whole backing list and refreshes every row. onCreateViewHolder builds
 * a full-width row view. onBindViewHolder passes the item at a position to the holder, which sets
 * the row's title and marks the row as repeating when the template has a target.
 */
package lanmero;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;

import java.util.ArrayList;
import java.util.List;

public final class GoalTaskTemplateAdapter extends RecyclerView.Adapter<GoalTaskTemplateAdapter.GoalTaskTemplateViewHolder> {

    /**
     * The adapter owns this list. setTemplates copies the caller's elements into it, so later
     * changes to the caller's list are not seen until setTemplates is called again.
     */
    private final List<GoalTaskTemplate> templates = new ArrayList();

    @Override
    public void onBindViewHolder(@NonNull GoalTaskTemplateViewHolder holder, int position) {
        this.bindTemplate(holder, position);
    }

    /**
     * position must lie within templates. get throws IndexOutOfBoundsException otherwise.
     */
    public void bindTemplate(@NonNull GoalTaskTemplateViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindTemplate(templates.get(position));
    }

    @NonNull
    @Override
    public GoalTaskTemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        final Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        final GoalTaskTemplateView view = new GoalTaskTemplateView(context);
        // MATCH_PARENT width with WRAP_CONTENT height makes each row span the list's width and
        // take the height of its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GoalTaskTemplateViewHolder(view);
    }

    public final void setTemplates(final List<GoalTaskTemplate> templates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templates, "templates");
        // The list is cleared before addAll, so passing an empty list leaves the adapter empty.
        // notifyDataSetChanged then redraws all rows, since no per-item difference is computed.
        this.templates.clear();
        this.templates.addAll(templates);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static final class GoalTaskTemplateViewHolder extends RecyclerView.ViewHolder {

        private final GoalTaskTemplateView view;

        public GoalTaskTemplateViewHolder(GoalTaskTemplateView view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }

        public final void bindTemplate(GoalTaskTemplate template) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template, "template");
            this.view.setTitle(template.getTitle());
            // A non-null target marks the task as repeating, and a null target shows the
            // non-repeating icon.
            this.view.setRepeating(template.getTarget() != null);
        }
    }
}
