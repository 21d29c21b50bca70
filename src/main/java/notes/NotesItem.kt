package notes

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The task's notes, edited in place: each edit is kept in notes and reported through onChanged.
 */
class NotesItem : BindableItem<ViewBinding>() {

    var notes: String = ""
    var onChanged: (String) -> Unit = {}

    override fun getLayout() = R.layout.task_details_item_notes

    override fun initializeViewBinding(view: View) = ViewBinding { view }

    override fun bind(binding: ViewBinding, position: Int) {
        val editText = binding.root as EditText
        // The watcher of an earlier bind goes first, so setting the text reports nothing.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        if (editText.text.toString() != notes) editText.setText(notes)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                notes = s?.toString().orEmpty()
                onChanged(notes)
            }
        }
        editText.tag = watcher
        editText.addTextChangedListener(watcher)
    }
}
