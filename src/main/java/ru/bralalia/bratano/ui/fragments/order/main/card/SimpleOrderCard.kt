/*
 * A non-checkable order card that inflates the simple card layout into itself. It meets OrderCard
 * by returning its bound title, subtitle, price, image and icon children, and by returning itself
 * as view.
 */
package ru.bralalia.bratano.ui.fragments.order.main.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class SimpleOrderCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), OrderCard {

    private val ivImage: ImageView by bindView(R.id.ivImage)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)
    private val tvPrice: TextView by bindView(R.id.tvPrice)
    private val ivIcon: ImageView by bindView(R.id.ivIcon)

    init {
        inflate(context, R.layout.view_order_card_simple, this)
    }

    override val view: View get() = this

    override val title: TextView get() = tvTitle

    override val subtitle: TextView get() = tvSubtitle
    override val price: TextView get() = tvPrice

    override val vImage: ImageView get() = ivImage

    override val vIcon: ImageView get() = ivIcon

    /**
     * Here isDisabled is only a stored flag: setting it changes nothing on screen, while
     * MultiOrderCard dims its checkbox.
     */
    override var isDisabled: Boolean = false

}
