package app.ui.sections;

import android.view.ViewGroup;

import com.torrono.app.R;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * A blank piece of a card, as tall as the height it is given (in pixels); subclasses tag it
 * through its extras.
 */
public class CardItem extends Item<GroupieViewHolder> {
    private final int height;

    public CardItem(int height) {
        this.height = height;
    }

    @Override
    public int getLayout() {
        return R.layout.space;
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (params != null) {
            params.height = this.height;
        } else {
            viewHolder.itemView.setMinimumHeight(this.height);
        }
    }
}
