/*
 * Picks the user or companion chat layout from the user flag, and adds per-side details after the
 * base binding. The user side gets a delivery status icon. The companion side gets a photo and an
 * author name. getShowStatusAndTime is widened so that a user message stays ungrouped while its
 * status is not "read". That override feeds the base class margin and footer logic as well as the
 * checks here.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.utils.bindView

/**
 * The user flag picks the outer wrapper layout, and the base class inflates res into that
 * wrapper's message container.
 */
open class MessageFlexibleViewHolder(parent: ViewGroup, protected val user: Boolean, res: Int) :
        MessageViewHolder(parent, res, if (user) R.layout.item_chat_user_message else R.layout.item_chat_companion_message) {
    private val ivStatus by bindView<ImageView>(R.id.ivStatus)
    private val ivCompanionPhoto by bindView<ImageView>(R.id.ivCompanionPhoto)
    private val tvAuthor by bindView<TextView>(R.id.tvAuthor)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)
        if (user) {
            bindUser(prevMessage, message, nextMessage)
        } else {
            bindCompanion(prevMessage, message, nextMessage)
        }
    }

    private fun bindUser(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)
        if (message != null && getShowStatusAndTime(message, nextMessage)) {
            setMessageStatus(message, ivStatus)
        }
    }

    private fun bindCompanion(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)
        message?.apply {
            // Checking (prevMessage, this) finds the first message of a group, so the photo shows
            // only when the author changed or an hour passed. INVISIBLE keeps the photo's space,
            // so bubbles stay aligned.
            if (getShowStatusAndTime(prevMessage, this)) {
                ivCompanionPhoto.visibility = View.VISIBLE
                setCompanionPhoto(ivCompanionPhoto, this.userPhoto, R.drawable.no_doctor_photo)
            } else {
                ivCompanionPhoto.visibility = View.INVISIBLE
            }

            // Checking (this, nextMessage) finds the last message of a group, so the name is set
            // there.
            if (getShowStatusAndTime(this, nextMessage)) {
                tvAuthor.text = name
            }
        }
    }

    override fun getShowStatusAndTime(message: ChatMessage?, nextMessage: ChatMessage?): Boolean {
        return super.getShowStatusAndTime(message, nextMessage) || isUserMessageNotRead(message)
    }

    private fun isUserMessageNotRead(message: ChatMessage?): Boolean {
        // A null message or null status counts as not read, and companion holders never pass this
        // check.
        return user && message?.status != "read"
    }
}
