/*
 * Shows one button whose caption and click payload are plain properties set by the host. Tapping
 * it passes the stored chat message, possibly null, to the listener.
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

class SingleChoiceButtonControlFragment : Fragment() {

    interface ActionListener {
        fun onClicked(message: ChatMessage?)
    }

    var actionListener: ActionListener? = null
    /**
     * None of these properties is saved in arguments. After the system recreates the fragment they
     * return to their defaults: null, null and an empty title.
     */
    var message: ChatMessage? = null
    var buttonTitle: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_control_fragment_button_single_choice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvBtn = view.findViewById<TextView>(R.id.tvBtn)
        // The title is read only once, here. Setting buttonTitle after the view exists does not
        // change the text shown.
        tvBtn.text = buttonTitle
        tvBtn.setOnClickListener { actionListener?.onClicked(message) }
    }

    companion object {
        const val TAG = "SingleChoiceButtonControlFragment"

        @JvmStatic
        fun newInstance(): SingleChoiceButtonControlFragment {
            return SingleChoiceButtonControlFragment()
        }
    }
}
