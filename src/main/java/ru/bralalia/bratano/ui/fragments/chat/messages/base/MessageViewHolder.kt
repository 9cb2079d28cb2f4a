/*
 * Base RecyclerView holder for chat bubbles. It inflates either one layout, or a wrapper with the
 * message content inserted at the top of its container. On bind it sets the top margin and the
 * time footer from the neighbouring messages. getShowStatusAndTime marks where a run of one
 * author's messages breaks: called on (prev, message) it sets the margin, and on (message, next)
 * it shows the footer. isStatusApng remembers whether the animated sending icon is already loaded
 * into this holder's status view.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType

import ru.bralalia.bratano.R
import ru.bralalia.bratano.apng.ApngImageLoader
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.utils.DateUtils

/**
 * When parentRes is set, the wrapper becomes itemView and res is only the content; otherwise res
 * is the whole item.
 */
abstract class MessageViewHolder(val parent: ViewGroup, res: Int, private val parentRes: Int? = null) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(parentRes ?: res, parent, false)) {

    protected val llMessageContainer by bindView<LinearLayout>(R.id.llMessageContainer)
    private val tvTime by bindView<TextView>(R.id.tvTime)
    private val llBottomContainer by bindView<LinearLayout>(R.id.llBottomContainer)

    private var isStatusApng: Boolean = false

    private val chatMessageLittleMargin: Int = parent.context.resources.getDimension(R.dimen.chat_message_text_little_margin).toInt()
    private val chatMessageBigMargin: Int = parent.context.resources.getDimension(R.dimen.chat_message_text_big_margin).toInt()

    init {
        if (parentRes != null) {
            // Index 0 places the content before the container's existing children.
            llMessageContainer.addView(LayoutInflater.from(parent.context).inflate(res, parent, false), 0)
        }
    }

    open fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        // Only wrapped layouts have the margin and footer views, so plain layouts skip this step.
        if (parentRes != null) {
            itemView.setMessageMargin(prevMessage, message)
            if (getShowStatusAndTime(message, nextMessage)) {
                llBottomContainer.visibility = View.VISIBLE
                message?.parseDateInsert()?.apply {
                    tvTime.text = DateUtils.formatDate(AndroidResourcesManager(parent.context), this, "HH:mm")
                }
            } else {
                llBottomContainer.visibility = View.GONE
            }
        }
    }

    protected fun setMessageBackground(view: View, user: Boolean) {
        view.setBackgroundResource(if (user) R.drawable.message_background_dodger_blue else R.drawable.message_background_white_two)
    }

    private fun View.setMessageMargin(prevMessage: ChatMessage?, message: ChatMessage?) {
        (this.layoutParams as? RecyclerView.LayoutParams)?.let {
            // A big margin starts a new group, and a small margin keeps messages within one group
            // tight.
            it.topMargin = if (getShowStatusAndTime(prevMessage, message)) chatMessageBigMargin else chatMessageLittleMargin
            layoutParams = it
        }
    }

    // Time and status are hidden between consecutive messages of the same author sent within an hour
    protected open fun getShowStatusAndTime(message: ChatMessage?, nextMessage: ChatMessage?): Boolean {
        val nextDate = nextMessage?.parseDateInsert()
        val date = message?.parseDateInsert()
        // A missing neighbour or an unparsable date always breaks the group.
        if (nextMessage == null || message == null || nextDate == null || date == null) return true

        val nextMessageDate = LocalDateTime.fromDateFields(nextDate)
        val messageDate = LocalDateTime.fromDateFields(date)
        // A standard period splits the gap into fields. A 59-minute gap gives hours 0 and minutes
        // 59, so the messages stay grouped. A 1h05 gap gives hours 1, so the group breaks.
        val period = Period(messageDate, nextMessageDate, PeriodType.standard())
        // A null name on the next message always breaks the group, even when both names are null.
        return nextMessage.name == null || nextMessage.name != message.name || nextMessage.userType != message.userType || !isPeriodLessThanNMinutes(period, 60)
    }

    private fun isPeriodLessThanNMinutes(period: Period, minutes: Int): Boolean {
        return period.years == 0 && period.months == 0 && period.weeks == 0 && period.days == 0 && period.hours == 0 && period.minutes < minutes
    }

    protected fun setMessageStatus(message: ChatMessage, imageView: ImageView) {
        val status = when {
            message.isSendMessageError -> R.drawable.ic_message_not_sent
            message.status == "recd" -> R.drawable.ic_message_received
            message.status == "read" -> R.drawable.ic_message_read
            // An unknown non-null status maps to null, which shows the animated sending icon. A
            // null status maps to resource id 0.
            message.status != null -> null
            else -> 0
        }

        when {
            status != null -> {
                imageView.setImageResource(status)
                isStatusApng = false
            }
            // The flag stops the animation from being reloaded on every rebind while the message
            // is still sending. Setting a static icon resets the flag, so the animation loads
            // again later if needed.
            !isStatusApng -> {
                loadApngStatus(STATUS_SENDING_PATH, imageView)
                isStatusApng = true
            }
        }
    }

    private fun loadApngStatus(path: String, imageView: ImageView) {
        ApngImageLoader.getInstance().displayApng(path, imageView, ApngImageLoader.ApngConfig(-1, true, true))
    }

    protected fun setCompanionPhoto(imageView: ImageView, path: String, placeHolder: Int) {
        // The same placeholder shows while loading and on failure, and dontAnimate skips the
        // crossfade when recycled views rebind.
        GlideApp.with(imageView)
                .load(path)
                .circleCrop()
                .dontAnimate()
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(imageView)
    }

    companion object {
        const val STATUS_SENDING_PATH = "assets://apng/ic_message_sending.png"
    }
}
