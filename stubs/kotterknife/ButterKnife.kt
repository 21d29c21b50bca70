// Stand-in for kotterknife (Jake Wharton's bindView property delegates; not served): the views are
// looked up by id on first read and kept.
package kotterknife

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = ViewLookup(id) { thisRef: View -> thisRef.findViewById(id) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    ViewLookup(id) { thisRef: RecyclerView.ViewHolder -> thisRef.itemView.findViewById(id) }

private class ViewLookup<T, V>(private val id: Int, private val finder: (T) -> View?) : ReadOnlyProperty<T, V> {
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == null) {
            value = finder(thisRef)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        }
        return value as V
    }
}
