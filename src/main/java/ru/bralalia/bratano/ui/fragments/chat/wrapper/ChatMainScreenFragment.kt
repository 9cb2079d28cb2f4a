/*
 * Hosts the chat tab, showing a progress view while the presenter loads chats and then putting one
 * child fragment into the content container. The presenter is created lazily, started in
 * onActivityCreated and stopped in onDestroyView, and it answers through the three view methods.
 * showList and showChat each post a shadow event (true for the list, false for a chat) and then
 * replace the container's child, so only one of the two child fragments sits there at a time.
 */
package ru.bralalia.bratano.ui.fragments.chat.wrapper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.chat.list.ChatsListFragment
import ru.bralalia.bratano.ui.utils.bindView

class ChatMainScreenFragment : AbsFragment(), ChatMainScreenView {

    /**
     * Both views come from fragment_chat_main and are touched only by the show methods, which run
     * after onCreateView has inflated it.
     */
    private val vProgress: View by bindView(R.id.vProgress)
    private val vContentContainer: View by bindView(R.id.vContentContainer)

    /**
     * Lazy so the activity is attached when first used; the cast requires the application to be
     * BralaLiaApplication.
     */
    private val presenter by lazy {
        ChatMainScreenPresenter(this, (activity?.application as BralaLiaApplication).accountHandler)
    }

    companion object {

        const val TAG = "ChatMainScreenFragment"

        @JvmStatic
        fun newInstance(): ChatMainScreenFragment {
            return ChatMainScreenFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_main, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Started here rather than in onCreate so the layout exists when showLoading hides the
        // container.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending load and detaches, so a late result cannot reach views that are
        // gone.
        presenter.onDestroy()
    }

    override fun showLoading() {
        vContentContainer.visibility = View.GONE
        vProgress.visibility = View.VISIBLE
    }

    override fun showList() {
        OttoBus.getInstance().post(BottomNavigationShadowChangeEvent(true))
        vProgress.visibility = View.GONE
        vContentContainer.visibility = View.VISIBLE
        // Allowing state loss lets the swap run even when the load finishes after state is saved,
        // at the cost that the swap may not be restored.
        childFragmentManager.beginTransaction()
                .replace(R.id.vContentContainer, ChatsListFragment.newInstance(), "ChatsListFragment")
                .commitAllowingStateLoss()
    }

    override fun showChat() {
        OttoBus.getInstance().post(BottomNavigationShadowChangeEvent(false))
        vProgress.visibility = View.GONE
        vContentContainer.visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
                .replace(R.id.vContentContainer, ChatMainScreenWrapperFragment.newInstance(), "ChatMainScreenWrapperFragment")
                .commitAllowingStateLoss()
    }

    override fun getAnalytic(): Analytic? {
        return Analytic(Analytic.Screen.CHAT)
    }

}
