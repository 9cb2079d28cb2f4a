/*
 * A vertical card that inflates its own layout, shows a heading, a description, a list of action
 * rows and a bottom button, and passes taps outward. Callers set onActionClick and onButtonClick
 * and then call show with a model. Calling show again replaces all the content. Row taps go
 * through the inner adapter's callback, and button taps call onButtonClick.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.newbie

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.VerticalMarginBetweenItemDecoration

class NewbieCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens in the first init block so the child views exist before the second init
     * block looks them up.
     */
    init {
        inflate(context, R.layout.view_loyalty_newbie_card, this)
    }

    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvDescription: TextView by bindView(R.id.tvDescription)
    private val rvActions: RecyclerView by bindView(R.id.rvActions)
    private val tvApply: TextView by bindView(R.id.tvApply)

    private val adapter = NewbieCardActionAdapter()
    /**
     * This property forwards straight to the adapter, so a callback set here is the one the rows
     * call.
     */
    var onActionClick
        get() = adapter.onActionClick
        set(value) {
            adapter.onActionClick = value
        }

    var onButtonClick: () -> Unit = {}

    init {
        setupRecyclerView()
        tvApply.setOnClickListener {
            onButtonClick()
        }
    }

    fun show(model: NewbieCardPresentModel) {
        tvTitle.text = model.title
        tvDescription.text = model.description
        adapter.setData(model.actions)
        val button = model.button
        tvApply.setBackgroundResource(
            if (button.isEnabled) R.drawable.dodger_blue_8dp_background
            else R.drawable.white_two_8dp_background
        )
        // A disabled view does not fire its click listener on touch, so onButtonClick is not
        // called while the button is disabled.
        tvApply.isEnabled = button.isEnabled
        tvApply.text = button.title
    }

    private fun setupRecyclerView() {
        rvActions.layoutManager = LinearLayoutManager(context)
        rvActions.adapter = adapter
        // Puts 16 dp between rows, converted to pixels for the screen's density.
        val margin = DimensionsConverter.convertDpToPixel(16f, context)
        rvActions.addItemDecoration(VerticalMarginBetweenItemDecoration(margin))
        // With nested scrolling off, an enclosing scroll container handles the list's scrolling.
        rvActions.isNestedScrollingEnabled = false
    }
}
