/*
 * Animates a goal task row in place when its model changes, and leaves every other change to
 * DefaultItemAnimator. Because obtainHolderInfo always creates a GoalTaskItemHolderInfo, the pre-
 * and post-layout record methods can cast what super returns and attach a snapshot of the row's
 * model. animateChange compares the two snapshots and runs the row's own animator. That animator
 * is kept in a per-holder map until it ends or is replaced.
 */
package dialogs

import android.animation.Animator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.AnimatorExtensionsKt
import com.torrono.app.R
import com.torrono.app.goal.details.presentation.view.GoalTaskView
import goal.screen.GoalScreenTaskModel

class GoalScreenItemAnimator : DefaultItemAnimator() {

    /**
     * Running change animators keyed by holder; an entry exists only while its animator hasn't
     * been ended or replaced.
     */
    private val animators = hashMapOf<RecyclerView.ViewHolder, Animator>()

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        if (oldHolder.itemViewType == R.layout.goal_task_view && preInfo is GoalTaskItemHolderInfo && postInfo is GoalTaskItemHolderInfo) {
            val holder = (oldHolder.itemView as GoalTaskView)

            val preModel = preInfo.taskInfo?.model
            val postModel = postInfo.taskInfo?.model

            // A row whose model is unchanged or missing gets no custom animation. Any animator
            // still running on it is ended before the default path runs.
            if (preModel != null && postModel != null && preModel != postModel) {
                // Ending the previous animator fires its end listener, which calls cancelAnimator
                // again. The map entry is already gone by then, so the change is reported finished
                // only once.
                cancelAnimator(oldHolder)?.end()
                holder.animateChange(preModel, postModel).apply {
                    AnimatorExtensionsKt.onAnimationEnd2(this) { cancelAnimator(oldHolder) }
                    start()
                    animators[oldHolder] = this
                    return true
                }
            } else {
                cancelAnimator(oldHolder)?.end()
            }
        }

        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    /**
     * Removes the holder's animator and reports its change finished. Returns null, without
     * dispatching anything, when no animator was stored.
     */
    private fun cancelAnimator(holder: RecyclerView.ViewHolder): Animator? =
        animators.remove(holder)?.also {
            dispatchChangeFinished(holder, true)
        }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: List<Any?>
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        return (super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads) as GoalTaskItemHolderInfo).apply {
            if (viewHolder.itemViewType == R.layout.goal_task_view) {
                val holder = viewHolder.itemView as GoalTaskView
                taskInfo = GoalTaskItemHolderInfo.GoalTaskInfo(holder.model)
            }
        }
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder
    ): RecyclerView.ItemAnimator.ItemHolderInfo {
        return (super.recordPostLayoutInformation(state, viewHolder) as GoalTaskItemHolderInfo).apply {
            if (viewHolder.itemViewType == R.layout.goal_task_view) {
                val holder = viewHolder.itemView as GoalTaskView
                taskInfo = GoalTaskItemHolderInfo.GoalTaskInfo(holder.model)
            }
        }
    }

    override fun obtainHolderInfo(): RecyclerView.ItemAnimator.ItemHolderInfo = GoalTaskItemHolderInfo()

    private class GoalTaskItemHolderInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {
        var taskInfo: GoalTaskInfo? = null

        data class GoalTaskInfo(val model: GoalScreenTaskModel?)
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        // Task and journey entry rows keep their holder across updates, so oldHolder and newHolder
        // in animateChange are the same view and the animation plays on it.
        return if (viewHolder.itemViewType == R.layout.goal_task_view || viewHolder.itemViewType == R.layout.item_journey_entry) true else super.canReuseUpdatedViewHolder(viewHolder)
    }
}
