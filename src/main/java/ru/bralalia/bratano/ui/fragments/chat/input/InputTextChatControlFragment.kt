/*
 * Shows the chat's text input bar and forwards what the user does to an
 * InputTextChatControlPresenter, which it builds lazily from the chat id in its arguments. The
 * public callback properties read and write the presenter's own callback fields, so setting any of
 * them creates the presenter. Typing swaps the action icon and reports the text, and tapping the
 * icon hands the current text to the presenter, which may call back showMessage or
 * showFilePickerView. The presenter gets attachView in onViewCreated, onCreate in
 * onActivityCreated and onDestroy in onDestroyView.
 */
package ru.bralalia.bratano.ui.fragments.chat.input

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import kotlinx.android.synthetic.main.chat_control_fragment_input_text.view.*

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.SingleSelectionPresentModel
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.ui.fragments.chat.ChatBottomFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher

class InputTextChatControlFragment : Fragment(), InputTextChatControlView {

    /**
     * Read on every access, and falls back to 0 when the fragment has no arguments, as when it is
     * built with the plain constructor instead of newInstance.
     */
    private val chatId: Long
        get() = arguments?.getLong(ARG_CHAT_ID) ?: 0L

    /**
     * Created on first access, which may be a callback setter before any view exists, and chatId
     * is fixed at that moment, so arguments must already be set.
     */
    private val presenter by lazy {
        InputTextChatControlPresenter(
                this,
                AndroidResourcesManager.create(this),
                chatId
        )
    }

    /**
     * Has no backing field, so the callback is stored only in the presenter.
     */
    var onUserTyping: (String) -> Unit
        get() = presenter.onUserTyping
        set(value) {
            presenter.onUserTyping = value
        }

    var onSendMessageClicked: (String?, String) -> Unit
        get() = presenter.onSendMessageClicked
        set(value) {
            presenter.onSendMessageClicked = value
        }

    var onSendFileClicked: (String?) -> Unit
        get() = presenter.onSendFileClicked
        set(value) {
            presenter.onSendFileClicked = value
        }

    var onTakePictureClick: () -> Unit
        get() = presenter.onTakePictureClick
        set(value) {
            presenter.onTakePictureClick = value
        }

    var onChooseFromGalleryClick: () -> Unit
        get() = presenter.onChooseFromGalleryClick
        set(value) {
            presenter.onChooseFromGalleryClick = value
        }

    /**
     * Bound to the presenter's onChooseFileClick.
     */
    var onCooseFileClick: () -> Unit
        get() = presenter.onChooseFileClick
        set(value) {
            presenter.onChooseFileClick = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(
            R.layout.chat_control_fragment_input_text,
            container,
            false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this@InputTextChatControlFragment.view!!.etMessage.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(p0: Editable?) {
                val message = this@InputTextChatControlFragment.view!!.etMessage.text.toString()

                // Blank or whitespace-only text such as "  " shows the clip icon, and any other
                // text shows the send icon.
                this@InputTextChatControlFragment.view!!.ivAction.setImageResource(
                        if (message.isBlank())
                            R.drawable.ic_clip_blue
                        else
                            R.drawable.ic_send
                )
                // Runs on every change, including the one caused by showMessage's setText.
                presenter.onUserTyping(message)
            }
        })

        this@InputTextChatControlFragment.view!!.ivAction.setOnClickListener {
            // Passes the raw text, or null if the field holds no text.
            presenter.onActionClick(this@InputTextChatControlFragment.view!!.etMessage.text?.toString())
        }

        // Attached after both listeners are set, so the view exists before the presenter can call
        // back.
        presenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is released before the fragment's own view teardown runs.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun showMessage(message: String) {
        view!!.etMessage.setText(message)
    }

    override fun showFilePickerView(actions: List<SingleSelectionPresentModel>) {
        // Does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.let { manager ->
            val dialogFragment = ChatBottomFragment()
            dialogFragment.setData(actions)
            // Each chosen item goes to the presenter before the sheet is hidden.
            dialogFragment.setOnItemClickListener { item ->
                presenter.onAttachItemClick(item)
                dialogFragment.hide()
            }

            // Opened over the activity's content container under a fixed tag.
            dialogFragment.open(
                manager,
                android.R.id.content,
                "ChatBottomFragment",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN
            )
        }
    }

    fun setReplyId(id: String) {
        presenter.setReplyId(id)
    }

    companion object {

        private const val TAG = "InputTextChatControlFragment"

        private const val ARG_CHAT_ID = "ARG_CHAT_ID"

        /**
         * Stores chatId in the arguments, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(chatId: Long): InputTextChatControlFragment {
            return InputTextChatControlFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CHAT_ID, chatId)
                }
            }
        }
    }
}
