/*
 * Binds a chat message that carries a file to the item_chat_file_message layout. bind first runs
 * the base binding, then sets the file-type icon, the file name and the padding, and adds a click
 * callback that hands the whole message to the listener. Download state comes from the message's
 * file. The download overlay shows until the file is cached. While the file is loading, a radial
 * progress view shows loadingProgress with a cross indicator; otherwise the indicator is an
 * arrow-down image.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.standart

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageFlexibleViewHolder
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.RadialProgressView

/**
 * Класс для вывода сообщений с файлами в чате.
 */
class MessageFileViewHolder(
    parent: ViewGroup,
    user: Boolean,
    private val onItemClickListener: OnItemClickListener<ChatMessage>
) : MessageFlexibleViewHolder(parent, user, R.layout.item_chat_file_message) {

    /**
     * Read once per holder from dimens and truncated to whole pixels, then reused for all four
     * sides on every bind.
     */
    private val padding = parent.context.resources.getDimension(R.dimen.chat_message_file_padding).toInt()

    private val ivFileIcon: ImageView by bindView(R.id.ivFileIcon)
    private val tvFileTitle: TextView by bindView(R.id.tvFileTitle)
    private val flDownload: View by bindView(R.id.flDownload)
    private val ivIndicator: ImageView by bindView(R.id.ivIndicator)
    private val rpvProgress: RadialProgressView by bindView(R.id.rpv)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)

        message?.let {
            setMessageBackground(llMessageContainer, user)

            ivFileIcon.setImageResource(getFileIconResource(it))
            tvFileTitle.text = it.file.name

            llMessageContainer.setPadding(padding, padding, padding, padding)

            itemView.setOnClickListener { onItemClickListener.onItemClick(message) }

            // Both branches set the progress visibility and the indicator image. This way a
            // recycled holder that last showed a loading file does not keep its progress when
            // rebound to a finished one.
            it.file?.let {file ->
                flDownload.visibility = if (file.isCached) View.GONE else View.VISIBLE
                ivFileIcon.visibility = if (file.isCached) View.VISIBLE else View.GONE

                if (file.isLoading) {
                    rpvProgress.visibility = View.VISIBLE
                    rpvProgress.progress = file.loadingProgress
                    ivIndicator.setImageResource(R.drawable.cross_white)
                } else {
                    rpvProgress.visibility = View.GONE
                    ivIndicator.setImageResource(R.drawable.arrow_down_white)
                }
            }
        }
    }

    /**
     * Checks the flags in the order doc, xls, pdf and takes the first that is true. A file that
     * matches none of them gets the unknown icon.
     */
    private fun getFileIconResource(message: ChatMessage): Int {
        return when {
            message.file.isDoc -> R.drawable.ic_file_doc
            message.file.isXls -> R.drawable.ic_file_xls
            message.file.isPdf -> R.drawable.ic_file_pdf
            else -> R.drawable.ic_file_unknown
        }
    }

}
