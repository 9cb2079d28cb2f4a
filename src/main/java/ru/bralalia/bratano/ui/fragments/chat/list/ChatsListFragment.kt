/*
 * Shows the user's chats in a list and acts as the ChatsView for a presenter, which drives the
 * screen through callbacks. Views are wired in onViewCreated. The presenter is attached and
 * started in onActivityCreated and told to stop in onDestroyView. Through these callbacks the
 * presenter switches between a progress view and the list, posts or hides error snackbars, and may
 * open a chat or the care subscription screen. Row taps are forwarded to the presenter rather than
 * handled here.
 */
package ru.bralalia.bratano.ui.fragments.chat.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.activities.ChatActivity
import ru.bralalia.bratano.ui.activities.care.CreateCareSubscriptionActivity
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar

class ChatsListFragment: AbsFragment(), ChatsView {

    /**
     * Lazy, so the presenter is built on first use while the activity is attached; the account
     * handler is null if the application is not BralaLiaApplication.
     */
    private val presenter: ChatsPresenter by lazy {
        ChatsPresenter(this, (activity?.application as? BralaLiaApplication)?.accountHandler)
    }

    private val ablAppbar: AppBarLayout by bindView(R.id.ablAppbar)

    private val dpvProgress: View by bindView(R.id.dpvProgress)
    private val rvChats: RecyclerView by bindView(R.id.rvChats)

    private val chatsAdapter: ChatsListRecyclerViewAdapter = ChatsListRecyclerViewAdapter()
    private var snackbarError: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chats_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports the tapped row and the presenter decides which screen, if any, to
        // open.
        chatsAdapter.setOnItemClickListener { presenter.onChatClick(it) }

        ToolbarElevationFactory.create(ablAppbar, rvChats, TOOLBAR_MAX_ELEVATION)

        rvChats.layoutManager = LinearLayoutManager(rvChats.context)
        rvChats.adapter = chatsAdapter
        // Off, so the list's scrolling is not passed as nested scroll to parents such as the app
        // bar layout.
        rvChats.isNestedScrollingEnabled = false
        // With no animator, rows replaced by setData appear at once without change animations.
        rvChats.itemAnimator = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so views and the adapter are ready before the presenter calls
        // back. The view is attached again each time, since onDestroyView detaches it while the
        // presenter lives on.
        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is told before super runs, while the fragment's views still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * Loading and content exclude each other: exactly one of the progress view and the list is
     * visible.
     */
    override fun showLoading() {
        dpvProgress.visibility = View.VISIBLE
        rvChats.visibility = View.GONE
    }

    override fun showContent(chats: List<ChatPresentModel>) {
        dpvProgress.visibility = View.GONE
        rvChats.visibility = View.VISIBLE

        chatsAdapter.setData(chats)
    }

    /**
     * Any earlier snackbar is dismissed first, so at most one error shows at a time. If the
     * fragment has no view, no new snackbar is made.
     */
    private fun showError(errorMessage: String) {
        hideError()
        view?.let {
            // Indefinite, so the message stays until it is dismissed, for example by hideError or
            // a newer error.
            snackbarError = CustomSnackbar.make(it, errorMessage, Snackbar.LENGTH_INDEFINITE)
            snackbarError?.show()
        }
    }

    override fun hideError() {
        snackbarError?.dismiss()
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showNoConnectionError() {
        showError(getString(R.string.you_are_not_connected_to_the_internet))
    }

    override fun showCreateCare() {
        CreateCareSubscriptionActivity.launch(activity)
    }

    override fun showChat(chat: ChatPresentModel) {
        ChatActivity.launch(activity, chat.title, chat.status, chat.color, chat.id)
    }

    companion object {

        /**
         * Passed as the elevation cap to ToolbarElevationFactory in onViewCreated.
         */
        private var TOOLBAR_MAX_ELEVATION = 12

        @JvmStatic
        fun newInstance(): ChatsListFragment {
            // Arguments are set to an empty bundle, so arguments is never null on a fragment built
            // here.
            val args = Bundle()
            val fragment = ChatsListFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "ChatsListFragment"
    }
}
