/*
 * The shared surface of the order card variants: the root view, its text and image children, and a
 * disabled flag.
 */
package ru.bralalia.bratano.ui.fragments.order.main.card

import android.view.View
import android.widget.ImageView
import android.widget.TextView

interface OrderCard {
    val view : View
    val title : TextView
    val subtitle : TextView
    val price : TextView
    val vImage : ImageView
    val vIcon : ImageView

    var isDisabled : Boolean
}
