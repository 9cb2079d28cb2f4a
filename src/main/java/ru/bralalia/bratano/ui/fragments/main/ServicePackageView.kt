/*
 * Builds a vertical section entirely in code: a header row with a title and a "more" link, a
 * horizontal list of service cards, and a one-line divider. XML attributes set the first title and
 * the divider state. show() later replaces the title, the divider state and the list, and it
 * reveals the more link only when there are more than five services. A card tap reaches
 * onItemClick through the adapter and also logs an analytics event with the item's id, type and
 * position. A tap on the more link calls onMoreClick.
 */
package ru.bralalia.bratano.ui.fragments.main

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.ui.utils.FontsHolder
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.dp
import ru.bratano.tools.android.view.goneIf
import ru.bratano.tools.android.view.visibleIf
import ru.bralalia.bratano.ui.views.TypefacedTextView
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalItemDecoration

class ServicePackageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val adapter: ServicePackageAdapter
    private val vTitle: TypefacedTextView
    private val vMore: TypefacedTextView
    private val rvServices: RecyclerView
    private val divider: View

    var onItemClick: (service: ServicePackageItemPresentModel) -> Unit
    /**
     * The handler takes a Unit argument, and the more link always passes Unit.
     */
    var onMoreClick: (Unit) -> Unit

    /**
     * The setter sets the title to gone when the text is blank, such as "" or "  ". vMore then
     * starts at the left of the header row.
     */
    var title: String
        get() = vTitle.text.toString()
        set(value) {
            vTitle.text = value
            vTitle.goneIf(value.isBlank())
        }

    /**
     * This takes View.VISIBLE, INVISIBLE or GONE as is. A later show() call overrides it from the
     * model.
     */
    var dividerVisibility: Int
        get() = divider.visibility
        set(value) {
            divider.visibility = value
        }

    /**
     * These initializers come before the init block, so they have run by the time init uses them.
     * Moved below it, they would still be 0 during construction.
     */
    private val dp24 = 24.dp(context)
    private val dp16 = 16.dp(context)
    private val dp8 = 8.dp(context)
    private val dp4 = 4.dp(context)
    private val dp2 = 2.dp(context)

    init {
        // These properties have no initializers, so they must be assigned in init. No-op defaults
        // keep taps harmless until callers set real handlers.
        onItemClick = {}
        onMoreClick = {}
        adapter = ServicePackageAdapter().apply {
            // The view's handler is read at tap time through this@ServicePackageView, so a handler
            // assigned after construction still receives taps.
            onItemClick = { i, model ->
                this@ServicePackageView.onItemClick(model)
                MasterAnalytics.getInstance().clinicGoServiceInformation(model.id, model.type, i)
            }
        }

        vTitle = TypefacedTextView(context).apply {
            includeFontPadding = false
            typeface = FontsHolder.getTypeface("Gilroy-Bold.ttf")
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(context.compatColor(R.color.greyish_brown))
            // Width 0 with weight 1 makes the title fill the remaining width, which pushes vMore
            // to the right edge.
            layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply {
                weight = 1f
                setMargins(dp16, 0, 0, 0)
            }.also {
                setPadding(0, dp2, 0, dp2)
            }
            minHeight = dp24
        }

        vMore = TypefacedTextView(context).apply {
            text = context.getString(R.string.more)
            typeface = FontsHolder.getTypeface("Gilroy-Bold.ttf")
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(context.compatColor(R.color.dodger_blue))

            setOnClickListener {
                onMoreClick(Unit)
            }

            // This resolves the theme's selectableItemBackground for touch feedback. A resource id
            // is used when there is one; otherwise the resolved raw color in data is used.
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            if (outValue.resourceId != 0) {
                setBackgroundResource(outValue.resourceId)
            } else {
                setBackgroundColor(outValue.data)
            }

            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                setMargins(0, 0, dp8, 0)
            }.also {
                setPadding(dp8, dp4, dp8, dp4)
            }
            minHeight = dp24
        }

        rvServices = RecyclerView(context).apply {
            // Nested scrolling is turned off, so this horizontal list does not join nested
            // scrolling with its parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(HorizontalItemDecoration(dp16, dp16, 0, 0))
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }

        divider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 1.dp(context))
            setBackgroundColor(context.compatColor(R.color.white_dc))
        }

        orientation = LinearLayout.VERTICAL
        setBackgroundColor(context.compatColor(R.color.white))
        // attrs is null when the view is built from code. The title then becomes "" and is hidden,
        // and the divider stays visible because its default is true. This step must follow
        // vTitle's creation, because the title setter writes to vTitle.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ServicePackageView, 0, 0)
        title = typedArray.getString(R.styleable.ServicePackageView_servicePackageTitle) ?: ""
        divider.goneIf(!typedArray.getBoolean(R.styleable.ServicePackageView_servicePackageDivider, true))
        typedArray.recycle()

        rvServices.adapter = adapter

        addView(
                LinearLayout(context).apply {
                    // The header is a fixed 64dp tall with 24dp of top padding. That leaves 40dp
                    // for the title and the more link, each of which is at least 24dp tall.
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 64.dp(context))
                    orientation = LinearLayout.HORIZONTAL
                    setPadding(0, dp24, 0, 0)
                    addView(vTitle)
                    addView(vMore)
                }
        )

        addView(rvServices)
        addView(divider)
    }

    /**
     * For example, 6 services show the more link and 5 hide it. An empty list clears all cards.
     */
    fun show(model: ServicePackagePresentModel) {
        title = model.title

        divider.visibleIf(model.divider)
        vMore.visibleIf(model.services.size > 5)
        adapter.setData(model.services)
    }
}
