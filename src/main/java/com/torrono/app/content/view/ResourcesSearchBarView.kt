/*
 * Exposes the search query as one stream merging the IME search action, debounced typing and the
 * clear button, with consecutive duplicates dropped. Typing also toggles the clear button's
 * visibility as a side effect.
 */
package com.torrono.app.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.app.R
import com.torrono.app.`R$id`
import app.ui.extensions.hideKeyboard
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ResourcesSearchBarView (context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    private val clearButton : View
    private val searchInput : EditText
    val searchText: Observable<String>

    init {
        inflate(context, R.layout.resources_search_bar, this)
        clearButton = findViewById(`R$id`.resourcesSearchClearButton)
        searchInput = findViewById(`R$id`.resourcesSearchInput)

        // distinctUntilChanged absorbs overlaps: tapping clear emits "" at once, and the setText
        // it triggers produces another "" after the debounce, which is dropped.
        searchText = Observable.merge(imeSearchTexts(searchInput),
                rawSearchTexts(searchInput),
                clearClicks(clearButton)).distinctUntilChanged()

        setBackgroundResource(R.drawable.resources_search_bar)
    }

    private fun clearClicks(view: View): Observable<String> {
        return clearButton.clicks()
                .doOnNext {
                    view.hideKeyboard()
                    // Clearing the field also passes through textChanges, which hides this button.
                    searchInput.setText("")
                }.map {
                    ""
                }
    }

    private fun imeSearchTexts(editText: EditText) : Observable<String> {
        return searchInput.editorActionEvents()
                .filter { it.actionId == EditorInfo.IME_ACTION_SEARCH }
                .doOnNext {
                    editText.hideKeyboard()
                }
                .map { it.view.text.toString() }
    }

    private fun rawSearchTexts(editText: EditText): Observable<String> {
        return editText.textChanges()
                .map { it.toString() }
                .doOnNext { clearButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE }
                // Skips the field's initial text before the debounce, so text typed within 500 ms is not the one skipped.
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
