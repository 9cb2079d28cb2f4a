/*
 * Shows the loyalty screen: a collapsing app bar with the points balance, a level list and a hint,
 * above a refreshable list of loyalty items. It also opens the related screens when asked. The
 * fragment is the passive view for LoyaltyPresenter: onActivityCreated wires scroll, menu, click
 * and refresh events to the presenter and then calls its onCreate. The presenter answers through
 * the LoyaltyView methods, such as showLoading, show and the show* navigation calls. App bar
 * offset changes drive the fading, shifting and text resizing of the header. The memo and referral
 * flags travel in the arguments bundle built by newInstance and reach the presenter when it is
 * lazily created.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.base.problem.ThrowableToProblemMapperFactory
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.earn.points.EarnPointsFragment
import ru.bralalia.bratano.ui.fragments.email.AddEmailFragment
import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionListView
import ru.bralalia.bratano.ui.fragments.loyalty.memo.LoyaltyMemoFragment
import ru.bralalia.bratano.ui.fragments.loyalty.model.PopupModel
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerListFragment
import ru.bralalia.bratano.ui.fragments.loyalty.partner.bottom.BottomPartnerListFragment
import ru.bralalia.bratano.ui.fragments.loyalty.select.doctor.BottomLoyaltySelectDoctorFragment
import ru.bralalia.bratano.ui.fragments.popup.BottomPopupFragment
import ru.bralalia.bratano.ui.fragments.share.ShareFragment
import ru.bralalia.bratano.ui.fragments.transactions.TransactionsFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.utils.displaySize
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.CustomSwipeRefreshLayout
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bralalia.bratano.ui.views.utils.childs
import ru.bralalia.bratano.ui.views.utils.recycler.ItemPaddingPredicateDecoration
import ru.bralalia.bratano.ui.views.utils.recycler.SpanningLinearLayoutManager
import ru.bralalia.bratano.utils.IntentUtil

class LoyaltyFragment : AbsFragment(), LoyaltyView {

    /**
     * Holds the error snackbar that is currently shown, so the next error can dismiss it first.
     */
    private var snackbarError: Snackbar? = null
    private val vAppbar by bindView<AppBarLayout>(R.id.vAppbar)
    private val vToolbar by bindView<Toolbar>(R.id.vToolbar)
    private val tvLoyaltyTitle by bindView<TextView>(R.id.tvLoyaltyTitle)
    private val tvLoyaltySubtitle by bindView<TextView>(R.id.tvLoyaltySubtitle)
    private val vLevelsAndHint by bindView<View>(R.id.vLevelsAndHint)
    private val rvLevels by bindView<androidx.recyclerview.widget.RecyclerView>(R.id.rvLevels)
    private val tvLoyaltyHint by bindView<TextView>(R.id.tvLoyaltyHint)
    private val vMore by bindView<View>(R.id.vMore)
    private val vSwipeRefresh by bindView<CustomSwipeRefreshLayout>(R.id.vSwipeRefresh)
    private val rvItems by bindView<RecyclerView>(R.id.rvItems)
    private val levelAdapter = LoyaltyLevelAdapter()
    private val mainAdapter = LoyaltyItemsAdapter()
    /**
     * Original top margin of vMore, read once from its layout params the first time show runs,
     * before any 24dp override can replace it.
     */
    private var vMoreDefaultTopMargin: Int? = null

    /**
     * False when there are no arguments or the key is missing.
     */
    private val shouldShowMemo: Boolean
        get() = arguments?.getBoolean(ARG_SHOULD_SHOW_MEMO, false) ?: false

    private val shouldShowReferral: Boolean
        get() = arguments?.getBoolean(ARG_SHOULD_SHOW_REFERRAL, false) ?: false

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Handles the app bar's elevation against the scroll of rvItems; the outline provider
        // added next lets that elevation cast a shadow.
        ToolbarElevationFactory.create(vAppbar, rvItems, 8)
        OutlineProviderCompat.addDefault(vAppbar)
        rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Report the actions visible once scrolling has stopped
                if (RecyclerView.SCROLL_STATE_IDLE != newState) return
                // Only ActionListView children currently attached to rvItems are inspected, and
                // their visible actions are merged into one list for the presenter.
                presenter.onActionsAppeared(rvItems.childs
                    .filterIsInstance<ActionListView>()
                    .flatMap { it.getVisibleActions() })
            }
        })
        vToolbar.inflateMenu(R.menu.menu_loyalty)
        // Returns true only for the operations item, so other menu items stay unhandled by this
        // listener.
        vToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.mi_operations -> {
                    presenter.onOperationsClick()
                    true
                }
                else -> false
            }
        }
        vMore.setOnClickListener { presenter.onMoreClick() }
        rvLevels.adapter = levelAdapter
        // The levels list scrolls horizontally; showLevels later sets its margins from the number
        // of levels.
        rvLevels.layoutManager = SpanningLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvItems.layoutManager = LinearLayoutManager(activity)
        val px16 = DimensionsConverter.convertDpToPixel(16F, activity)
        // Adds 16dp padding only to items that the adapter's isItemNeedsPadding accepts; other
        // items keep their own spacing.
        rvItems.addItemDecoration(ItemPaddingPredicateDecoration(px16, px16, 0, px16, mainAdapter::isItemNeedsPadding))
        rvItems.adapter = mainAdapter
        // With no item animator, each setData refresh replaces rows without change animations.
        rvItems.itemAnimator = null
        // These bound references read the lazy presenter at once, so this is where the presenter
        // is created and the argument flags are read.
        mainAdapter.onBannerClick = presenter::onBannerClick
        mainAdapter.onServiceItemClick = presenter::onServiceClick
        mainAdapter.onServiceMoreClick = presenter::onPartnersMoreClick
        mainAdapter.onSuggestionCloseClick = presenter::onCloseSuggestionClick
        mainAdapter.onNewbieButtonClick = presenter::onNewbieCardButtonClick
        mainAdapter.onNewbieActionClick = presenter::onNewbieActionClick
        mainAdapter.onActionClick = presenter::onActionClick
        vAppbar.addOnOffsetChangedListener { layout, offset -> onAppBarOffsetChanged(layout, offset) }
        vSwipeRefresh.setOnRefreshListener { presenter.onRefresh() }
        // Called last, after every listener and adapter is in place, so any data the presenter
        // pushes has views ready to receive it.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // The presenter is released before super, while the bound views still exist.
        presenter.onDestroy()
        super.onDestroyView()
    }

    private fun onAppBarOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        // Elevation is reset to 8dp on every offset change.
        ViewCompat.setElevation(vAppbar, 8.dp(context).toFloat())
        updateLevelsWithOfffset(verticalOffset)
        updateTitleWithOffset(verticalOffset, appBar.totalScrollRange)
    }

    private fun updateLevelsWithOfffset(verticalOffset: Int) {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. For a 40px vMore: offset 0 gives alpha 1, offset -10 gives 0.5, and offset
        // -20 or less gives 0 after the clamp.
        var alpha = (vMore.height / 2F + verticalOffset) / (vMore.height / 2F)
        alpha = MathUtils.clamp(alpha, 0F, 1F)
        vMore.alpha = alpha
        // A fully faded vMore stops taking clicks, so an invisible button cannot be tapped.
        vMore.isClickable = alpha != 0F

        // Fades over two thirds of the block's height. For a 150px block, offset -50 gives
        // (−50+100)/100 = 0.5.
        alpha = (verticalOffset + vLevelsAndHint.height / 1.5F) / (vLevelsAndHint.height / 1.5F)
        alpha = MathUtils.clamp(alpha, 0F, 1F)
        vLevelsAndHint.alpha = alpha
        vLevelsAndHint.isClickable = alpha != 0F
        // The block moves down by half the scroll distance, e.g. offset -50 gives translationY 25,
        // so it trails behind the collapsing bar.
        vLevelsAndHint.translationY = verticalOffset / -2F
    }

    private fun updateTitleWithOffset(verticalOffset: Int, totalScrollRange: Int) {
        // Fraction of the collapse, from 0 when expanded to 1 when fully collapsed.
        val currentScrollPercentage = verticalOffset * -1F / totalScrollRange
        // Cancels the app bar's movement so the title keeps its place on screen.
        tvLoyaltyTitle.translationY = verticalOffset * -1F
        // The title shrinks from 32sp to 20sp and the subtitle from 12sp to 8sp. At half collapse
        // the title is 26sp and the subtitle 10sp.
        val titleSize = 32F - 12 * currentScrollPercentage
        tvLoyaltyTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
        val subtitleSize = 12 - 4 * currentScrollPercentage
        // The subtitle also moves up by the height the title lost (32 minus the current size, in
        // sp), so it stays close to the smaller title.
        tvLoyaltySubtitle.translationY = verticalOffset * -1F - DimensionsConverter.sp(32F - titleSize, activity).toFloat()
        tvLoyaltySubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSize)
        // Subtitle alpha follows its size: 12sp gives 1, 10sp gives 0.5, 8sp gives 0.
        var alpha = (subtitleSize - 8) / 4F
        alpha = MathUtils.clamp(alpha, 0F, 1F)
        tvLoyaltySubtitle.alpha = alpha
    }

    /**
     * Public entry point that lets the host ask for the memo or referral screen after creation;
     * the presenter decides what to open.
     */
    fun openInnerView(memo: Boolean, referral: Boolean) {
        presenter.openInnerView(memo, referral)
    }

    override fun showLoading() {
        vSwipeRefresh.isRefreshing = true
    }

    override fun show(model: LoyaltyPresentModel) {
        // Any data arriving ends the pull-to-refresh indicator started by showLoading.
        vSwipeRefresh.isRefreshing = false
        tvLoyaltyTitle.text = model.points
        tvLoyaltySubtitle.text = model.pointsSubtitle
        tvLoyaltyHint.text = model.hint
        // The hint is hidden when the model has an empty hint string.
        tvLoyaltyHint.goneIf(model.hint.isEmpty())
        val layoutParams = vMore.layoutParams as MarginLayoutParams
        // This reads the visibility that goneIf has just set. Without a hint, vMore gets a 24dp
        // top margin; otherwise its original margin is restored.
        val defaultTopMargin = vMoreDefaultTopMargin ?: layoutParams.topMargin.also { vMoreDefaultTopMargin = it }
        val topMargin = if (tvLoyaltyHint.visibility == View.GONE)
            DimensionsConverter.convertDpToPixel(24F, activity) else defaultTopMargin
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        vMore.layoutParams = layoutParams
        // The item list and the levels are replaced completely on each show call.
        mainAdapter.setData(model.items)
        showLevels(model.levels)
    }

    private fun showLevels(levels: List<Level>) {
        levelAdapter.setData(levels)
        // Uses the full display width as the width of the levels list, or 0 when the fragment has
        // no activity.
        val levelsListWidth = activity?.displaySize?.x ?: 0
        val itemWidth = levelsListWidth / levels.size.toFloat()
        val levelWidth = DimensionsConverter.convertDpToPixel(24F, activity)
        // Side margins of the levels list derived from the per-level width
        val offset = ((itemWidth - levelWidth) / 2F - levelWidth) * -1
        val layoutParams = rvLevels.layoutParams as MarginLayoutParams
        layoutParams.setMargins(offset.toInt(), layoutParams.topMargin, offset.toInt(), layoutParams.bottomMargin)
        rvLevels.layoutParams = layoutParams
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showError(message: String) {
        // Only one error snackbar is visible at a time.
        snackbarError?.dismiss()
        // Requires the fragment's view to exist when an error is reported.
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

    override fun showOperations() {
        // Operations and add-email screens go through the fragment manager with a
        // slide-from-bottom transition; the other screens use the activity overload of open.
        TransactionsFragment.newInstance().open(activity?.supportFragmentManager,
            android.R.id.content,
            "TransactionsFragment",
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom)
    }

    override fun showMemo() {
        LoyaltyMemoFragment.newInstance().open(activity,
            android.R.id.content,
            "LoyaltyMemoFragment")
    }

    override fun showPartners(title: String, packageId: Int) {
        PartnerListFragment.newInstance(title, packageId).open(activity,
            android.R.id.content,
            "PartnerListFragment")
    }

    override fun showAddEmail() {
        AddEmailFragment.newInstance().open(activity?.supportFragmentManager,
            android.R.id.content,
            "AddEmailFragment",
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom)
    }

    override fun showReferral() {
        ShareFragment.newInstance().open(activity,
            android.R.id.content,
            "ShareFragment_TAG")
    }

    override fun showLoyaltyAction(action: String) {
        EarnPointsFragment.newInstance(action).open(activity,
            android.R.id.content,
            "EarnPointsFragment_TAG")
    }

    override fun showLink(link: String) {
        // Hands the link to IntentUtil to be opened outside this screen.
        IntentUtil.openForView(link, context)
    }

    override fun showPopup(popup: PopupModel) {
        // The popup model is set as a property on the new fragment instead of being passed through
        // newInstance.
        BottomPopupFragment.newInstance(id).apply { this.popup = popup }.open(activity,
            android.R.id.content,
            "BottomPopupFragment")
    }

    override fun showPartnerList(packageId: Int) {
        BottomPartnerListFragment.newInstance(packageId).open(activity,
            android.R.id.content,
            "BottomPartnerListFragment")
    }

    override fun showServicesList(packageId: Int, communicationTypeId: Int?, subCommunicationType: String?) {
        // communicationTypeId and subCommunicationType may be null and are passed on unchanged.
        BottomLoyaltySelectDoctorFragment.newInstance(packageId, communicationTypeId, subCommunicationType).open(activity,
            android.R.id.content,
            "BottomLoyaltySelectDoctorFragment")
    }

    /**
     * Tags this screen as LOYALTY for analytics.
     */
    override fun getAnalytic() = Analytic(Analytic.Screen.LOYALTY)

    /**
     * Created on first access, so it reads the argument flags at that moment;
     * ThrowableToProblemMapperFactory builds the error mapper from this fragment.
     */
    private val presenter by lazy {
        LoyaltyPresenter(
            this,
            shouldShowReferralOnCreate = shouldShowReferral,
            shouldShowMemoOnCreate = shouldShowMemo,
            throwableToProblemMapper = ThrowableToProblemMapperFactory.create(this)
        )
    }

    companion object {
        /**
         * Public tag for hosts that add or look up this fragment.
         */
        const val TAG = "LoyaltyFragment"
        private const val ARG_SHOULD_SHOW_MEMO = "ARG_SHOULD_SHOW_MEMO"
        private const val ARG_SHOULD_SHOW_REFERRAL = "ARG_SHOULD_SHOW_REFERRAL"

        @JvmStatic
        fun newInstance(shouldShowMemo: Boolean = false, shouldShowReferral: Boolean = false) = LoyaltyFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_SHOULD_SHOW_MEMO, shouldShowMemo)
                putBoolean(ARG_SHOULD_SHOW_REFERRAL, shouldShowReferral)
            }
        }
    }
}
