/*
 * Shows a chat card introducing a doctor: the message text as title, plus photo, specialization
 * and name taken from the message's additional doctor info. Bind runs the base binding first and
 * fills views only for a non-null message. When doctorInfo is absent, only the title and click
 * handler are set. Clicks go to the listener passed at construction, carrying the bound message.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.custom

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder
import ru.bralalia.bratano.ui.utils.ListUtils
import ru.bralalia.bratano.ui.utils.StringsUtils
import ru.bralalia.bratano.ui.utils.bindView

class DoctorInfoMessageViewHolder(parent: ViewGroup, private val onItemClickListener: OnItemClickListener<ChatMessage>) : MessageViewHolder(parent, R.layout.item_chat_doctor_info){

    private val tvTitle: TextView by bindView(R.id.tvTitle)

    private val ivDoctorPhoto: ImageView by bindView(R.id.ivDoctorPhoto)

    private val tvDoctorSpecialization: TextView by bindView(R.id.tvDoctorSpecialization)

    private val tvDoctorFio: TextView by bindView(R.id.tvDoctorFio)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)

        message?.let {

            tvTitle.text = message.message

            val additionalInfo = message.getAdditional()

            additionalInfo.doctorInfo?.let { doctor ->

                val imageUrl = doctor.getImageBySize("ORIGIN")?.path ?: ""

                setCompanionPhoto(ivDoctorPhoto, imageUrl, R.drawable.avatar_holder)

                // Only the first specialization is shown, with its first letter uppercased; an
                // empty list yields an empty string.
                val specialization = if(ListUtils.isListEmpty(doctor.specializations)) "" else StringsUtils.firstLetterToUpperCase(doctor.specializations[0].name)

                tvDoctorSpecialization.text = specialization
                tvDoctorFio.text = doctor.fullName

            }

            // Set again on every bind, so a recycled row reports the message it currently shows
            // rather than an earlier one.
            itemView.setOnClickListener {
                onItemClickListener.onItemClick(message)
            }

        }

    }

}
