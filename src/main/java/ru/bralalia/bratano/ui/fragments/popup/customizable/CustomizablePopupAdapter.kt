/*
 * Renders a list of popup elements in a RecyclerView, choosing one of four view holders by the
 * element's subclass. getItemViewType maps each element to a numeric type. onCreateViewHolder
 * builds a plain view for that type with starting layout params. onBindViewHolder then hands the
 * element at that position to the holder's bind. Link and button rows report clicks through
 * onItemClick, using the element found at click time; text and icon rows take no clicks.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.adapters.DataAdapter
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.ui.views.doc.button.DocButton
import ru.bralalia.bratano.ui.views.utils.matchWrap

class CustomizablePopupAdapter : DataAdapter<PopupElement, CustomizablePopupAdapter.CustomizablePopupViewHolder>() {

    /**
     * Type ids only need to be distinct within this adapter; onCreateViewHolder must handle each
     * value getItemViewType returns.
     */
    companion object {
        private const val VIEW_TYPE_TEXT = 1
        private const val VIEW_TYPE_ICON = 2
        private const val VIEW_TYPE_BUTTON = 3
        private const val VIEW_TYPE_LINK = 4
    }

    /**
     * Defaults to a no-op, so clicks do nothing until a caller assigns a handler; it receives the
     * clicked element itself, e.g. a ButtonPopupElement whose deeplink the caller can read.
     */
    var onItemClick: (PopupElement) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must stay exhaustive over PopupElement's subclasses;
        // a new subclass needs a branch here or this will not compile.
        return when (data[position]) {
            is TextPopupElement -> VIEW_TYPE_TEXT
            is ButtonPopupElement -> VIEW_TYPE_BUTTON
            is IconPopupElement -> VIEW_TYPE_ICON
            is LinkPopupElement -> VIEW_TYPE_LINK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomizablePopupViewHolder {
        return when (viewType) {
            VIEW_TYPE_TEXT -> {
                TextViewHolder(AppCompatTextView(parent.context).apply {
                    layoutParams = matchWrap()
                    gravity = Gravity.CENTER
                })
            }

            VIEW_TYPE_BUTTON -> {
                ButtonViewHolder(DocButton(parent.context).apply {
                        // These margins only hold until the first bind, since
                        // ButtonViewHolder.bind replaces the params on every bind to add the
                        // element's bottomPadding.
                        val params = matchWrap()

                        val topMargin = 16.dp(context)
                        val bottomMargin = 8.dp(context)

                        params.setMargins(0, topMargin, 0, bottomMargin)
                        layoutParams = params
                    })
            }

            VIEW_TYPE_ICON -> {
                IconViewHolder(CustomizablePopupIconView(parent.context).apply {
                    layoutParams = matchWrap()
                })
            }

            VIEW_TYPE_LINK -> {
                LinkViewHolder(AppCompatTextView(parent.context)
                    .apply {
                        layoutParams = matchWrap()
                        gravity = Gravity.CENTER
                        setTextAppearance(context, R.style.DocMinibold)
                    }
                )
            }

            else -> {
                TextViewHolder(AppCompatTextView(parent.context).apply {
                    layoutParams = matchWrap()
                    gravity = Gravity.CENTER
                })
            }
        }
    }


    override fun onBindViewHolder(holder: CustomizablePopupViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    abstract class CustomizablePopupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(model: PopupElement, position: Int)

    }

    inner class TextViewHolder(private val textView: TextView) : CustomizablePopupViewHolder(textView) {
        override fun bind(model: PopupElement, position: Int) {
            // A model of the wrong subclass is ignored, leaving the view showing whatever it was
            // last bound to; the same holds in every holder below.
            if (model is TextPopupElement) {
                textView.text = model.text
                textView.setTextAppearance(textView.context, when (model.type) {
                    TextPopupElement.Type.HEADLINE -> R.style.DocHeadline
                    TextPopupElement.Type.TITLE -> R.style.DocTitle
                    TextPopupElement.Type.SUBHEADER -> R.style.DocSubheader
                    TextPopupElement.Type.BODY -> R.style.DocBody
                    TextPopupElement.Type.MINIBOLD -> R.style.DocMinibold
                    TextPopupElement.Type.CAPTION -> R.style.DocCaption
                })

                // Color is set after the text appearance so the element's color overrides any
                // color from the style; toColor is given Color.BLACK as its fallback.
                textView.setTextColor(model.color.toColor(Color.BLACK))
                textView.updateBottomMargin(model.bottomPadding)
            }
        }

    }

    inner class IconViewHolder(private val iconView: CustomizablePopupIconView) : CustomizablePopupViewHolder(iconView) {
        override fun bind(model: PopupElement, position: Int) {
            if (model is IconPopupElement) {
                iconView.show(model)
            }
        }

    }

    inner class LinkViewHolder(private val textView: TextView) : CustomizablePopupViewHolder(textView) {
        init {
            textView.setOnClickListener {
                // adapterPosition is read at click time rather than captured in bind, so the
                // handler gets the element now in that row; while the row is being removed the
                // position is -1 and getOrNull returns null, so no callback fires.
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }
        override fun bind(model: PopupElement, position: Int) {
            if (model is LinkPopupElement) {
                textView.text = model.text
            }
        }

    }

    inner class ButtonViewHolder(private val button: DocButton) : CustomizablePopupViewHolder(button) {
        init {
            button.setOnClickListener {
                // Same lookup as LinkViewHolder: a position outside the data is skipped instead of
                // throwing.
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        override fun bind(model: PopupElement, position: Int) {
            if (model is ButtonPopupElement) {
                button.text = model.text

                // Copying the current params keeps the width and height; setMargins then
                // overwrites all four margins, so the top margin of 16 is restated here.
                val params = RecyclerView.LayoutParams(button.layoutParams)
                val topMargin = 16.dp(itemView.context)
                // The base of 8 is added before dp is applied, e.g. bottomPadding 4 gives 12, and
                // bottomPadding 0 gives the same 8 used at creation.
                val bottomMargin = 8 + model.bottomPadding

                params.setMargins(0, topMargin, 0, bottomMargin.dp(itemView.context))
                button.layoutParams = params
            }
        }
    }
}

/**
 * Replaces the params with a copy of the width and height, zeroing the left, top and right margins
 * and setting only the bottom one from newBottomMargin after dp.
 */
private fun View.updateBottomMargin(newBottomMargin: Int) {
    val params = RecyclerView.LayoutParams(layoutParams)
    params.setMargins(0, 0, 0, newBottomMargin.dp(context))
    layoutParams = params
}
