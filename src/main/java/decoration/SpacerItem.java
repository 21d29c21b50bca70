/*
 * A Groupie list row whose only job is to take up vertical space.
 */
package decoration;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

/**
 * An empty list row of a fixed height in pixels.
 */
public final class SpacerItem extends BindableItem<ViewBinding> {
    private final int size;

    public SpacerItem(int size) {
        this.size = size;
    }

    @Override
    public int getLayout() {
        return com.torrono.app.R.layout.item_spacer;
    }

    @Override
    protected ViewBinding initializeViewBinding(View view) {
        // There are no child views to look up, so the binding just wraps the inflated root.
        return () -> view;
    }

    @Override
    public void bind(ViewBinding binding, int position) {
        // Reuses the params the parent assigned and changes only the height, so width and margins
        // stay as set.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.height = size;
        binding.getRoot().setLayoutParams(params);
    }
}
