/*
 * Hosts the support chat. When the view is created, it builds a ChatFragment for the account's
 * support chat id and installs it as a child fragment. It then copies the opponent's typing and
 * online state into the toolbar subtitle. Each runtime callback posts to the activity's UI thread
 * and touches views only while isTransactionAllowed holds. A chat cancellation is reported at most
 * once per fragment instance, through a dialog whose button opens the main activity on the clinic
 * menu item.
 */
package ru.bralalia.bratano.ui.fragments.chat.wrapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout

import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.chat.v2.Chat
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.data.chat.data.ChatsRepository
import ru.bralalia.bratano.data.chat.data.ChatsRepositoryImpl
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment
import ru.bralalia.bratano.ui.fragments.ChatFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bratano.tools.android.isLollipop

class ChatMainScreenWrapperFragment : AbsFragment() {

    /**
     * Set on the first cancellation and never reset, so later onCanceled calls on this instance
     * show no second dialog.
     */
    private var isCanceled: Boolean = false
    /**
     * Shown while the opponent is typing and hidden again when typing stops.
     */
    val llWriting: View by bindView(R.id.llWriting)
    /**
     * Holds the typing text, then online or offline once typing stops, or any text from
     * onChatStatusChanged; whichever callback ran last wins.
     */
    val tvSubTitle: TextView by bindView(R.id.tvSubTitle)

    private val chatsRepository: ChatsRepository = ChatsRepositoryImpl()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_main_screen_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chat id comes from the application's account handler; the cast throws if activity is
        // null or its application is not a BralaLiaApplication.
        val chatFragment = ChatFragment.Builder()
            .chatId((activity?.application as BralaLiaApplication).accountHandler.supportChatId)
            .telemedChatActive(false)
            .chatRuntimeActionsListener(object : ChatFragment.ChatRuntimeActionsListener{
                override fun onOpponentWrite(message: String) {
                    activity?.runOnUiThread {
                        if (isTransactionAllowed) {
                            llWriting.visibility = View.VISIBLE
                            tvSubTitle.text = message
                        }
                    }
                }

                // userId is not read here; chatStatus true picks the online string, false the
                // offline one.
                override fun onOpponentStopWriting(chatStatus: Boolean, userId: Long) {
                    activity?.runOnUiThread {
                        if (isTransactionAllowed) {
                            llWriting.visibility = View.GONE
                            tvSubTitle.text = if (chatStatus) {
                                getString(R.string.online_ru)
                            } else {
                                getString(R.string.offline)
                            }
                        }
                    }
                }

                override fun onChatStatusChanged(active: Boolean, text: String) {
                    activity?.runOnUiThread {
                        if (isTransactionAllowed)
                            tvSubTitle.text = text
                    }
                }

                override fun onNewMessageReceived(chatMessage: ChatMessage) {}
            })
            .canceledListener(object : Chat.OnChatCanceledListener {
                // isCanceled is set before showChatCanceled checks isTransactionAllowed. A
                // cancellation that arrives while transactions are not allowed therefore shows no
                // dialog, and any later cancellation is ignored.
                override fun onCanceled(message: String) {
                    if (!isCanceled) {
                        isCanceled = true
                        showChatCanceled(message)
                    }
                }

            })
            .build()

        // The chat is added as a child fragment, so it is tied to this fragment's lifecycle. It
        // replaces a chat the child fragment manager restored, which has none of these listeners.
        childFragmentManager.beginTransaction().run {
            replace(R.id.vgChatsContainer, chatFragment)
            commit()
        }

        // The chat list is requested but its result and errors are ignored
        chatsRepository.list()
            .subscribe({
            }, {
            })

        // View outline providers exist only from Lollipop on, so the app bar's blurred outline is
        // set only there.
        if (isLollipop()) {
            val abl = view.findViewById<AppBarLayout>(R.id.appBar)
            abl.outlineProvider = OutlineProviderCompat.getOutlineProviderBlur8()
        }
    }

    private fun showChatCanceled(message: String) {
        if (!isTransactionAllowed) return

        // The dialog carries the cancellation message and a single menu item with id 0, labelled
        // with R.string.good.
        val dialogFragment = BasicDialogFragment.newInstance("", message)
        val info = MenuItemInfo(0).text(getString(R.string.good))
        dialogFragment.addMenuItem(info)
        dialogFragment.onItemClickListener = object : OnItemClickListener<MenuItemInfo> {
            override fun onItemClick(item: MenuItemInfo) {
                // Clicking the item launches the main activity on the clinic menu item. The dialog
                // is then dismissed unless the item's action is -1.
                activity?.let {
                    MainActivity.launchForMenu(it, R.id.action_clinic)
                }
                if (-1 != item.action) {
                    // Dismissing while allowing state loss lets the dialog close even after the
                    // activity's state has been saved.
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
        }
        activity?.let {
            // Shown on the activity's support fragment manager under a fixed tag, not on this
            // fragment's child manager.
            dialogFragment.show(it.supportFragmentManager, "BasicDialogFragment_TAG")
        }
    }

    companion object {
        const val TAG = "ChatMainScreenWrapperFragment"

        /**
         * Lets Java callers call newInstance directly on the class, without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = ChatMainScreenWrapperFragment()
    }

}
