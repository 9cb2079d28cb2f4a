/*
 * Same contract as the single-choice button control, but it inflates its own layout. The host sets
 * the title, message and listener, and a tap reports the stored message.
 */
package ru.bralalia.bratano.ui.fragments.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.ChatMessage

class SingleChoiceControlFragment : Fragment() {

    interface ActionListener {
        fun onClicked(message: ChatMessage?)
    }

    var actionListener: ActionListener? = null
    /**
     * These values live only in the fragment instance and are not written to arguments. A fragment
     * recreated by the system starts with no listener, no message and an empty title.
     */
    var message: ChatMessage? = null
    var buttonTitle: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_control_fragment_single_choice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvBtn = view.findViewById<TextView>(R.id.tvBtn)
        tvBtn.text = buttonTitle
        // message is read when the button is clicked, so reassigning it later changes what is
        // reported. The title, by contrast, is applied only once, here.
        tvBtn.setOnClickListener { actionListener?.onClicked(message) }
    }

    companion object {
        const val TAG = "SingleChoiceControlFragment"

        @JvmStatic
        fun newInstance(): SingleChoiceControlFragment {
            return SingleChoiceControlFragment()
        }
    }
}
