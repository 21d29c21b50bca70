/*
 * A search bar whose one public output, searchText, is built from three String streams: the
 * field's text at each IME search action, the text values that wi.c_2.c gives for the field, and
 * an empty string for each tap on the clear icon. Steps inside those streams hide the keyboard and
 * keep the clear icon visible only while the text is non-empty.
 */
package com.torrono.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrono.content.R

import cy.q_2

import java.util.concurrent.TimeUnit

import util.hideKeyboard

import wi.k_2

class ResourcesSearchBarView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

  private val clearIcon : View
  private val searchField : EditText
  val searchText : q_2<String>

  init {
    // Inflates into this view as root, so the findViewById calls below find the icon and the
    // field.
    ViewGroup.inflate(getContext(), R.layout.view_resources_search_bar, this)

    clearIcon = findViewById(R.id.iconClear)
    searchField = findViewById(R.id.searchField)

    searchText = q_2
      .k0(buildSearchStream(searchField), buildTextStream(searchField), buildClearStream(clearIcon))
      .F()

    setBackgroundResource(R.drawable.resources_search_bg)
  }

  private fun buildClearStream(clearButton: View): q_2<String> =
    ui.a_2.a(clearIcon)
      .L { onClearPressed(clearButton, it) }
      .h0 { "" }

  private fun onClearPressed(clearButton: View, v: Unit) {
    clearButton.hideKeyboard()
    // Emptying the field keeps the visible text in step with the empty string that the clear
    // stream yields.
    searchField.setText("")
  }

  private fun buildSearchStream(searchEditText: EditText): q_2<String> =
    wi.c_2.b(searchField, null, 1, null)
      .Q { isSearchAction(it) }
      .L { onSearchPressed(searchEditText, it) }
      .h0 { toQueryText(it) }

  private fun isSearchAction(it: k_2) =
    it.a() == EditorInfo.IME_ACTION_SEARCH

  private fun onSearchPressed(searchEditText: EditText, k: k_2) {
    searchEditText.hideKeyboard()
  }

  private fun toQueryText(it: k_2) =
    it
      .b()
      .text
      .toString()

  private fun buildTextStream(searchEditText: EditText): q_2<String> =
    wi.c_2.c(searchEditText)
      .h0 { toStringValue(it) }
      .L { updateClearIcon(this, it) }
      .A(500, TimeUnit.MILLISECONDS)
      .C0(1)

  private fun toStringValue(it: CharSequence) =
    it
      .toString()

  private fun updateClearIcon(owner: ResourcesSearchBarView,
                              text: String) {
    if (text.isEmpty()) {
      // GONE when the text is empty, so the icon takes no room in the layout.
      owner.clearIcon.visibility = View.GONE
    }
    else {
      owner.clearIcon.visibility = View.VISIBLE
    }
  }
}
