/*
 * Draws a date header above each message that starts a new day, without the header being an
 * adapter item. getItemOffsets reserves space on top of such a row equal to the header's height,
 * and onDrawOver paints the header into that gap. Both build the header through getHeader, which
 * compares the message's day with that of its previous visible message via GetMessagesInterface.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.ui.fragments.chat.messages.custom.DateDelimiterMessageViewHolder
import ru.bralalia.bratano.utils.DateUtils

class DataDelimiterItemDecoration(private val getMessagesInterface: GetMessagesInterface) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed report NO_POSITION and get no offset.
        val height = if (position != RecyclerView.NO_POSITION)
            getHeader(parent, position)?.itemView?.height ?: 0
        else
            0
        outRect.set(0, height, 0, 0)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                val header = getHeader(parent, position)
                if (header != null) {
                    val itemView = header.itemView
                    // Save and restore keep the translation from shifting later drawing on the
                    // shared canvas.
                    canvas.save()
                    val left = view.left
                    val top = getHeaderTop(view, itemView)
                    canvas.translate(left.toFloat(), top.toFloat())
                    itemView.translationX = left.toFloat()
                    itemView.translationY = top.toFloat()
                    itemView.draw(canvas)
                    canvas.restore()
                }
            }
        }
    }

    /**
     * Builds a new holder on each call; it is never attached to the RecyclerView, so it is
     * measured and laid out here by hand. Returns null for the footer, for hidden messages and
     * when both messages format to the same yyyy-MM-dd day, while a message with no previous one
     * gets a header.
     */
    private fun getHeader(parent: RecyclerView, position: Int): DateDelimiterMessageViewHolder? {
        val prevMessage = getMessagesInterface.getPrevMessage(position)
        val currentMessage = getMessagesInterface.getCurrentMessage(position)
        val nextMessage = getMessagesInterface.getNextMessage(position)
        val prevDate = prevMessage?.parseDateInsert()
        val currentDate = currentMessage?.parseDateInsert()
        val context = parent.context
        val resourcesManager = AndroidResourcesManager(context)

        return if (currentDate != null && currentMessage.isVisibleForUser()) {
            if (prevDate != null) {
                if (DateUtils.formatDate(resourcesManager, prevDate, "yyyy-MM-dd") == DateUtils.formatDate(resourcesManager, currentDate, "yyyy-MM-dd"))
                    return null
            }
            DateDelimiterMessageViewHolder(parent).apply {
                bind(prevMessage, currentMessage, nextMessage)
                val view = itemView
                // Width is fixed to the list's width and height is left open so the header takes
                // its natural height; getChildMeasureSpec then removes the list's padding and
                // applies the header's layout params.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.UNSPECIFIED)
                val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
                val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
                view.measure(childWidthSpec, childHeightSpec)
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
        }
        else
            null
    }

    /**
     * Uses y, which includes translationY, so the header follows the row while it animates.
     */
    private fun getHeaderTop(child: View, header: View) = (child.y.toInt() - header.height)

}
