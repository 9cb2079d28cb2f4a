package ru.bralalia.bratano.ui.utils

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Forms of bindView that name the owner explicitly: bindView(this, R.id.x). They live apart from
 * the extension forms, whose JVM signatures are the same.
 */
fun <V : View> bindView(view: View, id: Int): ReadOnlyProperty<Any?, V> = required(id) { view.findViewById(it) }

fun <V : View> bindView(fragment: Fragment, id: Int): ReadOnlyProperty<Any?, V> =
    required(id) { fragment.view?.findViewById(it) }
