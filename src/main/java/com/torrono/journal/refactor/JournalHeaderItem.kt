/*
 * Builds a list header with a title and an optional subtitle, bound through a view binding. create
 * makes one from a date, using the weekday name in the configuration's locale as the title and the
 * formatted date as the subtitle.
 */
package com.torrono.journal.refactor

import android.content.Context
import android.view.View
import com.torrono.journal.R
import com.xwray.groupie.viewbinding.BindableItem
import app.date.DateFormatsKt
import extensions.ConfigurationExtensionsKt
import org.joda.time.LocalDate
import viewbinding.JournalHeaderBinding

data class JournalHeaderItem(
    val title: String,
    val subtitle: String? = null
) : BindableItem<JournalHeaderBinding>((title + subtitle).hashCode().toLong()) {

  override fun bind(viewBinding: JournalHeaderBinding, position: Int) {
    viewBinding.headerTitleView.text = title
    // this may or may not be shown
    if (subtitle == null) {
      // Both branches set the visibility, because a recycled view may still carry the state from a
      // previously bound header.
      viewBinding.headerSubtitleView.visibility = View.GONE
    } else {
      viewBinding.headerSubtitleView.visibility = View.VISIBLE
      viewBinding.headerSubtitleView.text = subtitle
    }
  }

  override fun initializeViewBinding(view: View) = JournalHeaderBinding.bind(view)

  override fun getLayout() = R.layout.journal_header

  companion object {

    fun create(context: Context, date: LocalDate): JournalHeaderItem {
      val resources = context.resources

      val formatter = DateFormatsKt.forStyle(resources, "M-")
      val property = date.dayOfWeek()
      // Gives a weekday name such as a localized "Monday".
      val title = property.getAsText(ConfigurationExtensionsKt.toLocale(resources.configuration))
      val subtitle = formatter.print(date)
      return JournalHeaderItem(title, subtitle)
    }

  }

}
