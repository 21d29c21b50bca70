/*
 * Builds the morning screen: a coordinator layout whose app bar header fades and shrinks as the
 * list scrolls, over a blurred background image, with a list of rows built from a
 * MorningScreenModel. Each constructor inflates morning_view into itself, then sets up the app bar
 * behavior, the offset listener, the Glide background load, the RecyclerView adapter and
 * decoration, and the toolbar. Callers set onPlanDay and onClose, then call render whenever a new
 * model arrives. render rebuilds the whole row list each time. Both callbacks are read only when a
 * click or back press happens, so they can be set after construction.
 */
package com.torrono.app.notification.morning.screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.torrono.app.R
import com.torrono.app.home.tabs.me.presentation.model.GoalModel
import com.torrono.app.image.presentation.GlideApp
import com.torrono.common.glide.Darken
import com.torrono.common.util.dpToPx
import com.torrono.design.ui.toolbar.applyToolbarInsets
import com.torrono.design.ui.toolbar.initToolbar
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.max
import kotlin.math.min
import kotterknife.bindView

class MorningScreenView : CoordinatorLayout {

    /**
     * Called when either the plan-day item or the plan-day prompt is clicked; if left null, those
     * clicks do nothing.
     */
    var onPlanDay: (() -> Unit)? = null
    /**
     * Invoked from the onBack lambda given to initToolbar; if null, nothing happens on back.
     */
    var onClose: (() -> Unit)? = null

    private val adapter = GroupAdapter<com.xwray.groupie.a.b_2>()
    /**
     * Holds the screen's rows; render hands it a fresh list each time, always starting with the
     * plan-day item and ending with the spacing item.
     */
    private val section = Section()
    /**
     * These views are bound lazily by id, so none of them may be read before morning_view is
     * inflated in the constructor.
     */
    private val appBarLayout: AppBarLayout by bindView(R.id.app_bar_layout)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val headerContainer: View by bindView(R.id.headerContainer)
    private val recyclerView: RecyclerView by bindView(R.id.recyclerView)
    private val tipsView: TextView by bindView(R.id.tipsView)

    /**
     * Used when the view is created in code. The same setup is repeated in each constructor, so a
     * change to one must be made in all three.
     */
    constructor(context: Context) : super(context) {
        // Inflation must come first: tipsView, appBarLayout and the other bound views are looked
        // up on first access and would not be found before this.
        CoordinatorLayout.inflate(context, R.layout.morning_view, this)
        tipsView.background = TipsBackgroundDrawable(context)
        // Adjust appbarlayout scroll behavior
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The layout must give the app bar an AppBarLayout.Behavior; if it gives none or another
        // type, this cast throws during construction.
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.let {
            // With this callback, touches on the app bar itself cannot drag it, so it moves only
            // as the scrolling content moves.
            it.setDragCallback(NoDragCallback())
            layoutParams.behavior = it
        }

        toolbar.let {
            applyToolbarInsets(it)
            // Fade out and shrink the header while the app bar collapses
            appBarLayout.a(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    // verticalOffset is 0 when fully expanded and grows negative as the bar
                    // collapses, so offset is the collapsed distance in pixels.
                    val offset = -verticalOffset.toFloat()
                    // Alpha falls linearly and is clamped to 0..1: an offset of 300 gives 1 - 0.5
                    // = 0.5, and any offset of 600 or more hides the header completely.
                    val alpha = 1.0f - min(1f, max(0f, offset / 600f))
                    headerContainer.alpha = alpha
                    // Scale shrinks far more slowly: an offset of 300 gives 0.94 and an offset of
                    // 600 gives 0.88; it would reach 0 only at an offset of 5000.
                    val scale = 1.0f - min(1f, max(0f, offset / 5000f))
                    headerContainer.scaleX = scale
                    headerContainer.scaleY = scale
                }
            })
        }

        // Set bg
        GlideApp.with(this)
            .load(R.drawable.morning_bg)
            .a(
                BlurTransformation(5),
                Darken(0.3f)
            )
            .a(R.color.black)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Once loaded, the blurred drawable becomes the background of this whole
                    // layout, not just of the header.
                    background = resource
                }
            })

        // Set recyclerview adapter
        recyclerView.adapter = adapter
        recyclerView.a(MorningItemDecoration(context))

        // Init toolbar
        initToolbar(
            "",
            R.id.toolbar,
            null,
            menu = R.menu.menu_morning,
            onBack = { onClose?.invoke() }
        )

        adapter.b(section)
    }

    /**
     * Constructor used when the view is inflated from XML; it runs the same setup as the code-only
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        CoordinatorLayout.inflate(context, R.layout.morning_view, this)
        tipsView.background = TipsBackgroundDrawable(context)
        // Adjust appbarlayout scroll behavior
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.let {
            it.setDragCallback(NoDragCallback())
            layoutParams.behavior = it
        }

        toolbar.let {
            applyToolbarInsets(it)
            // Fade out and shrink the header while the app bar collapses
            appBarLayout.a(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    val offset = -verticalOffset.toFloat()
                    val alpha = 1.0f - min(1f, max(0f, offset / 600f))
                    headerContainer.alpha = alpha
                    val scale = 1.0f - min(1f, max(0f, offset / 5000f))
                    headerContainer.scaleX = scale
                    headerContainer.scaleY = scale
                }
            })
        }

        // Set bg
        GlideApp.with(this)
            .load(R.drawable.morning_bg)
            .a(
                BlurTransformation(5),
                Darken(0.3f)
            )
            .a(R.color.black)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    background = resource
                }
            })

        // Set recyclerview adapter
        recyclerView.adapter = adapter
        recyclerView.a(MorningItemDecoration(context))

        // Init toolbar
        initToolbar(
            "",
            R.id.toolbar,
            null,
            menu = R.menu.menu_morning,
            onBack = { onClose?.invoke() }
        )

        adapter.b(section)
    }

    /**
     * Variant that also takes a default style attribute; its setup is identical to the other two
     * constructors.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        CoordinatorLayout.inflate(context, R.layout.morning_view, this)
        tipsView.background = TipsBackgroundDrawable(context)
        // Adjust appbarlayout scroll behavior
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as AppBarLayout.Behavior
        behavior.let {
            it.setDragCallback(NoDragCallback())
            layoutParams.behavior = it
        }

        toolbar.let {
            applyToolbarInsets(it)
            // Fade out and shrink the header while the app bar collapses
            appBarLayout.a(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    val offset = -verticalOffset.toFloat()
                    val alpha = 1.0f - min(1f, max(0f, offset / 600f))
                    headerContainer.alpha = alpha
                    val scale = 1.0f - min(1f, max(0f, offset / 5000f))
                    headerContainer.scaleX = scale
                    headerContainer.scaleY = scale
                }
            })
        }

        // Set bg
        GlideApp.with(this)
            .load(R.drawable.morning_bg)
            .a(
                BlurTransformation(5),
                Darken(0.3f)
            )
            .a(R.color.black)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    background = resource
                }
            })

        // Set recyclerview adapter
        recyclerView.adapter = adapter
        recyclerView.a(MorningItemDecoration(context))

        // Init toolbar
        initToolbar(
            "",
            R.id.toolbar,
            null,
            menu = R.menu.menu_morning,
            onBack = { onClose?.invoke() }
        )

        adapter.b(section)
    }

    /**
     * Render data to view
     * @param model Morning view model
     */
    fun render(model: MorningScreenModel) {
        // The tips text is set on every render, whichever list branch runs below.
        tipsView.text = model.tips
        // Passed to PlanDayItem. It is true only when there are goals and no placeholder: two
        // goals with showPlaceholder false give true, while an empty goal list gives false.
        val showMessageItem = model.goals.isNotEmpty() && !model.showPlaceholder

        val planDayItem = PlanDayItem(showMessageItem)
            .apply {
                // This item and the prompt below both forward clicks to onPlanDay, which is read
                // at click time, not at render time.
                setOnPlanDayClick {
                    onPlanDay?.invoke()
                }
            }
            .also { planDayItem ->
                MorningItemDecoration.decorate(planDayItem, isHeader = true)
            }

        // 24 dp converted to pixels for the current screen density, then passed to the trailing
        // SpacingItem.
        val recyclerViewSpacing = dpToPx(
            24,
            context.resources.displayMetrics
        )
        // This one spacing instance is the last row in each of the three layouts built below.
        val spacing = SpacingItem(recyclerViewSpacing)
            .also { MorningItemDecoration.decorate(it, true) }

        // showPlaceholder takes priority over the goal list: when it is set, the rows are
        // plan-day, placeholder, spacing, even if goals are present.
        if (model.showPlaceholder) {
            val emptyMessage = PlaceholderItem()
                .also { MorningItemDecoration.decorate(it, true) }

            section.d(listOf(planDayItem, emptyMessage, spacing))
        } else {
            when {
                // With no goals and no placeholder, a prompt row takes the goals' place, and it is
                // wired to onPlanDay as well.
                model.goals.isEmpty() -> {
                    val listOfItems = PlanDayPromptItem()
                        .apply {
                            setOnPlanDayClick {
                                onPlanDay?.invoke()
                            }
                        }
                        .also { item ->
                            MorningItemDecoration.decorate(item, true)
                        }
                        .run(::listOf)

                    // The rows are plan-day, prompt, spacing. The prompt was wrapped in a one-item
                    // list, so this concatenation has the same shape as in the goals branch.
                    section.d(listOf(planDayItem) + listOfItems + spacing)
                }
                else -> {
                    // One GoalItem per goal, in the model's order, placed between the plan-day row
                    // and the spacing row.
                    section.d(
                        listOf(planDayItem) + model.goals.map { it.toGroupItem() } + spacing
                    )
                }
            }
        }
    }

    /**
     * Maps a goal's icon, accent and title into a row. Unlike every other row, it is decorated
     * without passing true, so it gets decorate's default for that flag.
     */
    private fun GoalModel.toGroupItem(): GoalItem {
        return GoalItem(icon, accent, title)
            .also {
                MorningItemDecoration.decorate(it)
            }
    }

    // Stops the app bar from being dragged directly
    class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
        /**
         * Returns false for every app bar, so any drag that starts on the bar is refused.
         */
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }
}
