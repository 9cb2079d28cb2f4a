/*
 * Renders a chat row that separates messages by day, turning the message's insert date into
 * localized text. Each bind parses the date, builds a locale repository from the parent's context
 * to get the document language code, and hands both to LocalizationUtils with a year flag. A null
 * message or an unparseable date leaves the view unchanged.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.custom

import android.view.ViewGroup
import android.widget.TextView
import java.util.Date
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.mvp.ContextDelegateFactory
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.localization.LocalizationUtils

class DateDelimiterMessageViewHolder(parent: ViewGroup) : MessageViewHolder(parent, R.layout.list_view_item_chat_date_delimiter){

    private val tvDate: TextView by bindView(R.id.tvDate)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)
        message?.let {
            val date = message.parseDateInsert();
            // Reached only when parseDateInsert returns a non-null date.
            date?.let {

                val ctx = ContextDelegateFactory.create(parent.context)
                val localeRepository = LocaleRepositoryFactory.create(ctx)
                // The language code of the document locale, not the device locale, drives the
                // formatting.
                val docLocale = localeRepository.docLocale.languageCode()

                val resourceManager = AndroidResourcesManager(parent.context)
                // Date.year counts years since 1900 on both sides, so the comparison still holds:
                // 123 against a current 124 passes true, while equal values pass false.
                tvDate.text = LocalizationUtils.localizedDate(resourceManager, date, docLocale, date.year != Date().year)

            }
        }

    }

}
