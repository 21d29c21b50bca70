package com.torrono.journal.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The row of one journal item: it holds the item's card.
 */
class JournalItemContainerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs)
