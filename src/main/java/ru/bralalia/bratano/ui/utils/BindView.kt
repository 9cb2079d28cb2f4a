package ru.bralalia.bratano.ui.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that find a view by id on first read and keep it (a fragment's until it has a
 * new view). The first read must come after the view exists (after setContentView, onCreateView or
 * inflation); a missing id throws.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = required(id) { findViewById(it) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = required(id) { findViewById(it) }

/**
 * A fragment's views are looked up again once it has a new view, e.g. back from the back stack.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> {
    var root: View? = null
    var found: V? = null
    return ReadOnlyProperty { owner, property ->
        if (found == null || owner.view != null && owner.view !== root) {
            root = owner.view
            found = owner.view?.findViewById(id) ?: viewNotFound(id, property)
        }
        found!!
    }
}

/**
 * A dialog fragment's views are looked up in its view first, then in its dialog.
 */
fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    required(id) { view?.findViewById(it) ?: dialog?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    required(id) { itemView.findViewById(it) }

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> required(id: Int, finder: T.(Int) -> View?): ReadOnlyProperty<T, V> =
    Lazy { owner: T, property -> owner.finder(id) as V? ?: viewNotFound(id, property) }

private fun viewNotFound(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")
