/*
 * Supplies the chat list footer row by inflating item_chat_message_footer, with no binding beyond
 * the base holder.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.custom

import android.view.ViewGroup
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder

class FooterViewHolder(parent: ViewGroup) : MessageViewHolder(parent, R.layout.item_chat_message_footer)
