/*
 * Draws a divider line along the bottom edge of marked rows in a RecyclerView, beneath the row
 * views. Rows opt in through an int pair in their Groupie item extras. Other rows and non-Groupie
 * holders get no line.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieViewHolder;

import sections.SectionHelper;

/**
 * Draws a hairline divider under each row that SectionHelper marked, from startInset to the
 * width less endInset (a row's own insets win when above 0).
 */
public final class InsetItemDecoration extends RecyclerView.ItemDecoration {
    private final int startInset;
    private final int endInset;
    private final Paint paint = new Paint();

    public InsetItemDecoration(Context context, int startInset, int endInset) {
        this.startInset = startInset;
        this.endInset = endInset;
        paint.setColor(0x1F000000);
        // The line is never thinner than one pixel and is otherwise one dp wide, for example 3 px
        // at density 3.
        paint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            // Only Groupie holders carry item extras, so other holders are skipped.
            if (!(holder instanceof GroupieViewHolder)) {
                continue;
            }
            Object insets = ((GroupieViewHolder) holder).getItem().getExtras().get(SectionHelper.EXTRA_DIVIDER_INSETS);
            if (insets instanceof int[]) {
                int[] rowInsets = (int[]) insets;
                // An inset of 0 or less falls back to the decoration's own inset. For example, row
                // insets {0, 24} with startInset 16 draw from left+16 to right-24.
                float left = child.getLeft() + (rowInsets[0] > 0 ? rowInsets[0] : startInset);
                float right = child.getRight() - (rowInsets[1] > 0 ? rowInsets[1] : endInset);
                canvas.drawLine(left, child.getBottom(), right, child.getBottom(), paint);
            }
        }
    }
}
