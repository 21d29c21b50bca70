package com.torrono.app.helpcenter

import adapters.ChecklistAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.torrono.app.R
import app.ui.binding.FrameContainerBinding
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import listitems.BindableItem

class HelpCenterBottomSheetView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var onLinkClick: (String) -> Unit = { }

    var onNodeClick: (HelpCenterItem) -> Unit = { }

    var onBack: () -> Unit = { }

    private val binding: FrameContainerBinding = FrameContainerBinding.inflate(layoutInflater(this), this)

    var currentBackstackCount = 0

    init {
        binding.includedLayout.icon.setOnClickListener {performBack() }
        // Start at one so that a first state with a single entry plays no slide.
        currentBackstackCount = 1
    }

    /**
     * Always returns true so the caller treats the back press as consumed; the actual popping is
     * left to onBack.
     */
    fun performBack() :Boolean {
        onBack.invoke()
        return true
    }

    fun render(state : ScreenState){
        // More than one entry means there is a screen to return to; otherwise the button closes
        // the sheet.
        if(state.backstack.size > 1) {
            binding.includedLayout.icon.setImageResource(R.drawable.ic_arrow_back)
        } else {
            binding.includedLayout.icon.setImageResource(R.drawable.ic_close_24dp)
        }
        // The transition must begin before renderCategory or renderContent swaps the views.
        // beginDelayedTransition captures the current scene and animates later changes. Equal
        // sizes play no animation.
        if(currentBackstackCount < state.backstack.size) {
            animateBackward()
        } else if(currentBackstackCount > state.backstack.size) {
            animateForward()
        }
        when (state) {

            is ScreenState.Empty -> Unit
            is ScreenState.CategoryScreen -> {
                renderCategory(state)
            }
            is ScreenState.ContentScreen -> {
                renderContent(state)
            }
        }
        // Stored last so the next render compares against this state's depth.
        currentBackstackCount = state.backstack.size
    }

    private fun renderCategory(state: ScreenState.CategoryScreen) {
        binding.includedLayout.text.setText(state.category.title)
        val items = state.children.map {
            val item = when (it) {
                is HelpCenterItem.HelpCategory -> ActionCardItem(it.title, it.subtitle, it.icon)
                is HelpCenterItem.HelpContent -> ActionCardItem(it.title, it.subtitle, null)
            }
            // `it` is the child HelpCenterItem of this card, captured per item.
            item.setOnClick { onNodeClick.invoke(it) }
            item
        }
        val adapter = ChecklistAdapter()
        val recyclerView = RecyclerView(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
        }
        // Each render replaces the container's views with a new RecyclerView. The old views become
        // the outgoing transition targets.
        binding.container.removeAllViews()
        binding.container.addView(recyclerView)
        recyclerView.adapter = adapter
        // The description, if any, is shown above the child items
        val descriptionItem = state.category.description?.let {
            TextItem(it.toInt())
        }
        adapter.items = listOfNotNull(descriptionItem) + items
    }

    private fun renderContent(state: ScreenState.ContentScreen) {
        binding.includedLayout.text.setText(state.content.title)
        val adapter = ChecklistAdapter()
        val recyclerView = RecyclerView(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
        }
        binding.container.removeAllViews()
        binding.container.addView(recyclerView)
        recyclerView.adapter = adapter
        val items: List<BindableItem> = state.content.content.map {
            when (it) {
                is HelpBlock.Markdown -> HelpCenterTextItem(context, it.markdown)
                is HelpBlock.Carousel -> ContentImageListItem(it.images)
                is HelpBlock.Button -> ActionTextItem(it.label).apply { setOnClick {
                    onLinkClick.invoke(it.link)
                } }
            }
        }
        adapter.items = items
    }

    private fun animateForward() {
        //animate forward
        TransitionSet().apply {
            // Targets are the children present now, meaning the outgoing screen, because this runs
            // before the container is cleared.
            addTransition(Slide(Gravity.END))
            addTransition(Fade())
            binding.container.children.forEach { child -> run {
                addTarget(child)
            }}
        }.also { out ->
            TransitionSet().apply {
                addTransition(Slide(Gravity.START))
                addTransition(Fade())
                binding.container.children.forEach { child -> run {
                    // Excluding the outgoing views leaves this set to act only on views added
                    // afterwards.
                    excludeTarget(child, true)
                } }
            }.also { `in` ->
                TransitionSet().apply {
                    // A TransitionSet runs its children together by default, so out and in play at
                    // once.
                    addTransition(out)
                    addTransition(`in`)
                }.also {
                    TransitionManager.beginDelayedTransition(binding.container, it)
                }
            }
        }


    }

    /**
     * Mirror of animateForward: outgoing views leave toward the start edge and incoming ones enter
     * from the end.
     */
    private fun animateBackward() {
        TransitionSet().apply {
            addTransition(Slide(Gravity.START))
            addTransition(Fade())
            binding.container.children.forEach { child -> run {
                addTarget(child)
            }}
        }.also { out ->
            TransitionSet().apply {
                addTransition(Slide(Gravity.END))
                addTransition(Fade())
                binding.container.children.forEach { child -> run {
                    excludeTarget(child, true)
                } }
            }.also { `in` ->
                TransitionSet().apply {
                    addTransition(out)
                    addTransition(`in`)
                }.also {
                    TransitionManager.beginDelayedTransition(binding.container, it)
                }
            }
        }
    }

}
