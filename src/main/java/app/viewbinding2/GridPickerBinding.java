/*
 * Holds a grid picker: a RecyclerView and a title TextView found below a root view. bind looks up
 * the RecyclerView first, then the title, and throws NullPointerException naming the first id it
 * cannot find. inflate attaches the view_grid_picker layout to a required parent and binds that
 * parent, so getRoot returns the parent.
 */
package app.viewbinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrono.design.R$id;
import app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridPickerBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView gridPickerRecyclerView;

    public final TextView gridPickerTitle;

    private GridPickerBinding(View rootView,
            RecyclerView gridPickerRecyclerView, TextView gridPickerTitle) {
        this.rootView = rootView;
        this.gridPickerRecyclerView = gridPickerRecyclerView;
        this.gridPickerTitle = gridPickerTitle;
    }

    /**
     * If neither child is present, the message names gridPickerRecyclerView because it is searched
     * first.
     */
    public static GridPickerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R$id.gridPickerRecyclerView;
            // A view with this id that is not a RecyclerView throws ClassCastException here
            // instead of being reported as missing.
            RecyclerView gridPickerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gridPickerRecyclerView == null) {
                break missingId;
            }

            id = R$id.gridPickerTitle;
            TextView gridPickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gridPickerTitle == null) {
                break missingId;
            }

            return new GridPickerBinding(rootView, gridPickerRecyclerView, gridPickerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GridPickerBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected before inflating, because the layout is attached to parent and
        // then bound from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.view_grid_picker, parent);
        // Binding parent rather than an inflated child means the children are searched below the
        // container the layout was added to.
        return GridPickerBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
