/*
 * A checkable order card whose checked state lives in the CustomCheckBox, so isChecked, setChecked
 * and toggle all pass through to it. The OrderCard members return the card itself and its bound
 * children. Clicking anywhere on the card flips the box. isDisabled only changes the box's opacity
 * and doesn't stop the card from toggling.
 */
package ru.bralalia.bratano.ui.fragments.order.main.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.CustomCheckBox

class MultiOrderCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), Checkable, OrderCard {

    private val ivImage: ImageView by bindView(R.id.ivImage)
    private val cbCheck: CustomCheckBox by bindView(R.id.cbCheck)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)
    private val tvPrice: TextView by bindView(R.id.tvPrice)
    private val ivIcon: ImageView by bindView(R.id.ivIcon)

    init {
        inflate(context, R.layout.view_order_card_multi, this)
    }

    override val view: View get() = this

    override val title: TextView get() = tvTitle

    override val subtitle: TextView get() = tvSubtitle

    override val price: TextView get() = tvPrice

    override val vImage: ImageView get() = ivImage

    override val vIcon: ImageView get() = ivIcon

    override var isDisabled: Boolean = false
        set(value) {
            field = value
            // A disabled card dims the checkbox to 40% opacity and leaves it at full opacity
            // otherwise.
            cbCheck.alpha = if(field) 0.4f else 1.0f
        }

    override fun isChecked(): Boolean {
        return cbCheck.isChecked
    }

    override fun toggle() {
        cbCheck.toggle()
    }

    override fun setChecked(checked: Boolean) {
        cbCheck.isChecked = checked
    }

    override fun performClick(): Boolean {
        // The box flips before super.performClick runs the click listeners, so a listener on this
        // card reads the new checked state.
        toggle()
        return super.performClick()
    }
}
