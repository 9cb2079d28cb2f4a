/*
 * Shows two buttons and reports the user's choice to a listener: cancel sends false, create order
 * sends true.
 */
package ru.bralalia.bratano.ui.fragments.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.views.TypefacedTextView

class CreateOrderChatControlFragment : Fragment() {

    interface InteractionListener {
        fun onUserSelected(startCreateOrder: Boolean)
    }

    /**
     * Set by the host; while it is null, taps on either button are ignored. It is not kept across
     * fragment recreation.
     */
    var interactionListener: InteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_control_fragment_create_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is read at click time, not when the click handlers are set, so it may be
        // assigned after the view is created.
        requireView().findViewById<TypefacedTextView>(R.id.txt_cancel).setOnClickListener { interactionListener?.onUserSelected(false) }
        requireView().findViewById<TypefacedTextView>(R.id.txt_create_order).setOnClickListener { interactionListener?.onUserSelected(true) }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreateOrderChatControlFragment {
            return CreateOrderChatControlFragment()
        }
    }
}
