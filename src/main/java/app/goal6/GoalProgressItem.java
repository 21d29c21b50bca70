/*
 * Shows a goal's progress as an animated bar with a whole-percent label. Each bind animates from
 * the bar's current value to the stored fraction, after ending any animation this item started
 * before.
 */
package app.goal6;

import android.animation.Animator;
import android.widget.TextView;

import app.R;
import com.torrono.app.common.presentation.view.ProgressBarView;
import com.torrono.app.common.presentation.view.ToggleableItem;

import nz.p_2;

import kotlin.math.MathKt;

import com.xwray.groupie.GroupieViewHolder;

public final class GoalProgressItem extends ToggleableItem {
    /**
     * Last animator started by bind, kept so the next bind can end it first.
     */
    private Animator animator;
    private float progress;

    public GoalProgressItem(float f) {
        this.progress = f;
    }

    @Override
    public int getLayout() {
        return R.layout.goal_progress_item;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalProgressItem)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0;
        // floatToIntBits in hashCode follows the same rule, so equal items share a hash.
        return Float.compare(this.progress, ((GoalProgressItem) obj).progress) == 0;
    }

    public final float getProgress() {
        return this.progress;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.progress);
    }

    public final void setProgress(float f) {
        this.progress = f;
    }

    public String toString() {
        return "GoalProgressItem(progress=" + this.progress + ")";
    }

    @Override
    public void bind(GroupieViewHolder itemViewHolder, int i) {
        p_2.g(itemViewHolder, "viewHolder");
        ProgressBarView progressBarView = (ProgressBarView) itemViewHolder.itemView.findViewById(R.id.progressBar);
        TextView textView = (TextView) itemViewHolder.itemView.findViewById(R.id.progressText);
        // Ending the previous animator first keeps two animations from driving the same bar at
        // once.
        Animator previousAnimator = this.animator;
        if (previousAnimator != null) {
            previousAnimator.end();
        }
        // Starting from the bar's current progress rather than zero makes the bar move only by the
        // difference.
        Animator createProgressAnimator = progressBarView.createProgressAnimator(progressBarView.getProgress(), this.progress);
        this.animator = createProgressAnimator;
        createProgressAnimator.start();
        // progress is treated as a fraction, so 0.5 is scaled to 50 before roundToInt and the "%"
        // suffix.
        textView.setText(MathKt.roundToInt(this.progress * 100.0f) + "%");
    }
}
