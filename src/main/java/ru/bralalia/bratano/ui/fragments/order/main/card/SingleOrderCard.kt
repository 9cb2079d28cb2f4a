/*
 * A checkable card view that inflates its own layout, exposes its child views through the
 * OrderCard contract, and keeps its checked state only in the inner overlay checkbox. Every change
 * of that state, whether by click, toggle or setChecked, also passes the new state to goneIf on
 * the icon, so the icon's visibility follows the checkbox.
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
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.CustomOverlayCheckbox

class SingleOrderCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable, OrderCard {

    init {
        // Inflating with this card as root adds the layout's children to the card itself, which is
        // where the ids bound below are found.
        LinearLayout.inflate(context, R.layout.view_order_card_single, this)
    }

    override val view: View
        get() = this
    override val title: TextView
            by bindView(R.id.tvTitle)
    override val subtitle: TextView
            by bindView(R.id.tvSubtitle)
    override val price: TextView
            by bindView(R.id.tvPrice)
    override val vImage: ImageView
            by bindView(R.id.ivImage)
    override val vIcon: ImageView
            by bindView(R.id.ivIcon)
    private val cbCheck: CustomOverlayCheckbox
            by bindView(R.id.cbCheck)

    override var isDisabled: Boolean = false

    override fun isChecked(): Boolean = cbCheck.isChecked

    override fun toggle() {
        cbCheck.toggle()
        vIcon.goneIf(cbCheck.isChecked)
    }

    override fun setChecked(checked: Boolean) {
        cbCheck.isChecked = checked
        vIcon.goneIf(checked)
    }

    /**
     * Toggling before super.performClick means any click listener already sees the new checked
     * state.
     */
    override fun performClick(): Boolean{
        toggle()
        return super.performClick()
    }
}
