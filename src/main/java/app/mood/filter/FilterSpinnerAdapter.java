/*
 * Feeds a list of FilterOption values to an Android spinner. The closed spinner shows only the
 * selected option's main icon. Each drop-down row shows the option's title and, when the option
 * has one, its drop-down icon. Position is the only identity: it indexes the list and also serves
 * as the item id.
 */
package app.mood.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterSpinnerAdapter extends ArrayAdapter<FilterOption> {

    /**
     * Backing list that getItem, getCount and both view builders read directly.
     */
    @NotNull
    private final List<FilterOption> filters;

    public FilterSpinnerAdapter(@NotNull final Context context, final int resId, @NotNull final List<FilterOption> filters) {
        super(context, resId, filters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
        this.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * A position outside the list throws from List.get.
     */
    @Override
    public FilterOption getItem(int position) {
        return this.filters.get(position);
    }

    @Override
    public int getCount() {
        return this.filters.size();
    }

    /**
     * Inflates a new row on every call and fills in the title. The drop-down icon is shown only
     * when the option has one; otherwise it is hidden, so the row keeps only the title.
     */
    @NotNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        View v = LayoutInflater.from(this.getContext()).inflate(2131558546, parent, false);
        FilterOption filter = this.filters.get(position);
        TextView title = (TextView) v.findViewById(2131362487);
        title.setText(filter.getTitle());
        title.setVisibility(0);
        ImageView dropdownIcon = (ImageView) v.findViewById(2131362486);
        if (filter.getDropdownIconResourceId() == null) {
            dropdownIcon.setVisibility(8);
        } else {
            dropdownIcon.setVisibility(0);
            dropdownIcon.setImageResource(filter.getDropdownIconResourceId().intValue());
        }

        return v;
    }

    /**
     * The id equals the position, so ids change if the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Builds the view for the selected item: the title is hidden and the image shows the option's
     * main icon, not its drop-down icon.
     */
    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View v = LayoutInflater.from(this.getContext()).inflate(2131558545, parent, false);
        TextView title = (TextView) v.findViewById(2131362487);
        title.setVisibility(8);
        ImageView dropdownIcon = (ImageView) v.findViewById(2131362486);
        dropdownIcon.setImageResource(this.filters.get(position).getIconResourceId());

        Intrinsics.checkNotNull(v);
        return v;
    }
}
