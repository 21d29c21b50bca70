/*
 * Runs custom RecyclerView change animations for agenda items whose updates carry AgendaTabPayload
 * values. recordPreLayoutInformation stores those payloads in a custom holder info. animateChange
 * reads them back and starts a card or progress animator on the old holder's views for each
 * payload that animates. Each started animator is kept in a map keyed by holder until it ends.
 * Holders are reused for these updates, so the animations play on the view that stays on screen.
 */
package agenda.view

import android.animation.Animator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.AnimatorExtensionsKt.onAnimationEnd2
import app.ui.extensions.CollectionExtensionsKt.anyMatch
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.ProgressBarView
import com.torrono.app.content.daily.ui.DailyTorronoCardView

class AgendaTabItemAnimator : DefaultItemAnimator() {
  private val pendingAnimations = HashMap<RecyclerView.ViewHolder, Animator>()

  /**
   * Returning true keeps the existing holder, so old and new holder are the same object and the
   * animators below act on the visible view. This happens for the new-prompt item type, or when
   * any payload is an AgendaTabPayload. All other cases use the default rule.
   */
  override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
    return when {
      viewHolder.itemViewType == R.layout.agenda_new_prompt_item_view -> true
      anyMatch(payloads) { it is AgendaTabPayload } -> true
      else -> super.canReuseUpdatedViewHolder(viewHolder)
    }
  }

  /**
   * RecyclerView gets holder info from this factory, so the casts in recordPreLayoutInformation
   * and animateChange find the custom subclass.
   */
  override fun obtainHolderInfo(): RecyclerView.ItemAnimator.ItemHolderInfo = AgendaTabItemHolderInfo()

  override fun recordPreLayoutInformation(
    state: RecyclerView.State,
    viewHolder: RecyclerView.ViewHolder,
    changeFlags: Int,
    payloads: MutableList<Any>
  ): RecyclerView.ItemAnimator.ItemHolderInfo {
    return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads).apply {
      this as AgendaTabItemHolderInfo
      // Keeps only AgendaTabPayload entries. For example, payloads [AgendaTabPayload.PulsePayload,
      // "x"] leave a list of just the pulse.
      this.payloads = payloads.filterIsInstance<AgendaTabPayload>()
    }
  }

  override fun animateChange(
    oldHolder: RecyclerView.ViewHolder,
    newHolder: RecyclerView.ViewHolder,
    preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
    postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
  ): Boolean {
    preInfo as AgendaTabItemHolderInfo
    // Payloads are handled in list order, so a holder with several payloads starts several
    // animators at once.
    preInfo.payloads.forEach {
      when (it) {
        is AgendaTabPayload.SlideOutPayload -> {
          val view = oldHolder.itemView.findViewById<DailyTorronoCardView>(`R$id`.card)
          view.createExpandAnimator().apply {
            // Slide-out and fade-in wait 200 ms before starting, while pulse and progress
            // animations start at once.
            startDelay = 200
            onAnimationEnd2(this) {
              removeAnimator(oldHolder)
            }
            start()
            // A later payload for the same holder replaces the stored animator. Each animator
            // removes its entry and reports the change finished when it ends.
            pendingAnimations[oldHolder] = this
          }
        }
        is AgendaTabPayload.FadeInPayload -> {
          val view = oldHolder.itemView.findViewById<DailyTorronoCardView>(`R$id`.card)
          view.createCollapseAnimator().apply {
            startDelay = 200
            onAnimationEnd2(this) {
              removeAnimator(oldHolder)
            }
            start()
            pendingAnimations[oldHolder] = this
          }
        }
        is AgendaTabPayload.PulsePayload -> {
          val view = oldHolder.itemView.findViewById<DailyTorronoCardView>(`R$id`.card)
          view.createShowAnimator().apply {
            onAnimationEnd2(this) {
              removeAnimator(oldHolder)
            }
            start()
            pendingAnimations[oldHolder] = this
          }
        }
        is AgendaTabPayload.ProgressUpdate -> {
          val view = oldHolder.itemView.findViewById<ProgressBarView>(app.R.id.progressView)
          // Animates the progress bar from the payload's from value to its to value.
          view.createProgressAnimator(it.from, it.to).apply {
            onAnimationEnd2(this) {
              removeAnimator(oldHolder)
            }
            start()
            pendingAnimations[oldHolder] = this
          }
        }
        AgendaTabPayload.NoOpPayload -> { /* no-op */ }
        AgendaTabPayload.UnchangedPayload -> { /* no-op */ }
      }
    }
    // The default change handling still runs after the custom animators have started.
    return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
  }

  private fun removeAnimator(holder: RecyclerView.ViewHolder): Animator? {
    // Nothing is dispatched when the holder has no entry. Because later animators overwrite the
    // entry, whichever animator for a holder ends first reports the change finished, and the
    // others find no entry.
    return pendingAnimations.remove(holder)?.also {
      dispatchChangeFinished(holder, true)
    }
  }

  /**
   * Carries the filtered payloads from pre-layout into animateChange. The lateinit field is set
   * only in recordPreLayoutInformation.
   */
  private class AgendaTabItemHolderInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {
    lateinit var payloads: List<AgendaTabPayload>
  }
}
