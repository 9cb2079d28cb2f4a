/*
 * Shows the loyalty memo in a bottom sheet. The fragment sends its clicks to LoyaltyMemoPresenter,
 * and the presenter calls back through LoyaltyMemoView to switch between the progress view, the
 * list and an error snackbar. onViewCreated calls presenter.onCreate only after the adapter and
 * listeners are set, so a result never arrives before the list can take it. The first showContent
 * stores the sheet container's y in anchorY. The sheet callback then uses that value to position
 * the OK container while the sheet slides.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import kotlin.math.max

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.utils.IntentUtil

class LoyaltyMemoFragment : BottomFragment(), LoyaltyMemoView {
    private val vToolbar: View by bindView(R.id.vToolbar)
    private val vClose: View by bindView(R.id.vCloseButton)
    private val vOkContainer: View by bindView(R.id.vOkContainer)
    private val tvLoyaltyMemoTitle: TextView by bindView(R.id.tvLoyaltyMemoTitle)
    private val vOk: View by bindView(R.id.vOk)
    private val rvLoyaltyMemo: RecyclerView by bindView(R.id.rvLoyaltyMemo)
    private val vProgress: View by bindView(R.id.vMemoProgress)

    private val adapter = LoyaltyMemoAdapter()

    /**
     * Keeps -1 until the first showContent replaces it with the container's y; the -1 means the
     * anchor is not yet measured.
     */
    private var anchorY = DEFAULT_ANCHOR_Y
    /**
     * Lazy, so the presenter is first built when onViewCreated wires the listeners.
     */
    private val presenter: LoyaltyMemoPresenter by lazy { LoyaltyMemoPresenter(this) }
    private var peekHeight: Int = 0
    /**
     * Holds the last error snackbar so that showError can dismiss it before showing a new one.
     */
    private var snackbarError: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass view and the inflated memo layout are combined by addContentView into the
        // fragment's root.
        return addContentView(
            super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_loyalty_memo, container, false)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarElevationFactory.create(vToolbar, rvLoyaltyMemo, 8)
        OutlineProviderCompat.addDefault(vToolbar)
        // MIN_MEMO_HEIGHT is 440 dp, converted to pixels for the collapsed sheet height.
        peekHeight = DimensionsConverter.convertDpToPixel(MIN_MEMO_HEIGHT, activity)

        bottomSheetBehavior?.peekHeight = peekHeight
        // The peek height is assigned before collapse(), so the collapsed state already has it.
        collapse()
        vClose.setOnClickListener { presenter.onCloseClick() }
        vOk.setOnClickListener { presenter.onOkClick() }
        // Link taps from list items go straight to the presenter through a method reference.
        adapter.onLinkClick = presenter::onLinkClick

        rvLoyaltyMemo.layoutManager = LinearLayoutManager(activity)
        rvLoyaltyMemo.adapter = adapter
        initMemoPaddingDecoration()

        // Starts the load last, once the list, decorations and listeners exist.
        presenter.onCreate()
    }

    override fun showLoading() {
        rvLoyaltyMemo.visibility = View.GONE
        vProgress.visibility = View.VISIBLE
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    override fun showError(message: String) {
        snackbarError?.dismiss()
        // LENGTH_INDEFINITE keeps the snackbar up until the next error dismisses it; view!! throws
        // if this runs after the view is gone.
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_INDEFINITE)
        snackbarError?.show()
    }

    override fun showTitle(title: String) {
        tvLoyaltyMemoTitle.text = title
    }

    override fun showContent(data: List<LoyaltyMemoBlockPresentModel>) {
        // Runs only on the first content. If the container sits at y = 600 px, anchorY becomes 600
        // and the OK container is shifted by -600.
        if (anchorY == DEFAULT_ANCHOR_Y) {
            val container: View = bottomSheetContainer
            anchorY = container.y
            vOkContainer.translationY = -anchorY
        }
        rvLoyaltyMemo.visibility = View.VISIBLE
        vProgress.visibility = View.GONE
        vOkContainer.visibility = View.VISIBLE
        adapter.setData(data)
    }

    override fun showLegalTerms(link: String) {
        IntentUtil.openForView(link, context)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun close() {
        onBackPressed()
    }

    /**
     * Spacings of 8, 16, 80 and 16 dp are converted to pixels, and the 80 dp value is passed as
     * the button container padding.
     */
    private fun initMemoPaddingDecoration() {
        val itemSpacingSmall = DimensionsConverter.convertDpToPixel(8f, context)
        val itemSpacing = DimensionsConverter.convertDpToPixel(16f, context)
        val buttonContainerPadding = DimensionsConverter.convertDpToPixel(80f, context)
        rvLoyaltyMemo.addItemDecoration(
            PaddingItemDecoration(
                itemSpacingSmall,
                itemSpacing,
                buttonContainerPadding,
                itemSpacing
            )
        )
    }

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            /**
             * With anchorY 600: sheet y 400 gives max(-400, -600) = -400, and sheet y 800 gives
             * -600. Before showContent, anchorY is -1, so the result is at least 1.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                super.onSlide(bottomSheet, slideOffset)
                // Moves the OK container with the sheet, never beyond the initial anchor
                vOkContainer.translationY = max(-bottomSheet.y, -anchorY)
            }
        }
    }

    /**
     * close() also comes here, so closing with the OK or close button is also logged as goBack.
     */
    override fun onBackPressed() {
        analytic.goBack()
        super.onBackPressed()
    }

    /**
     * Tags this screen's analytics with the LOYALTY_MEMO screen.
     */
    override fun getAnalytic(): Analytic {
        return Analytic(Analytic.Screen.LOYALTY_MEMO)
    }

    companion object {
        private const val MIN_MEMO_HEIGHT = 440
        private const val DEFAULT_ANCHOR_Y = -1f

        const val TAG = "LoyaltyMemoFragment"

        @JvmStatic
        fun newInstance() = LoyaltyMemoFragment()
    }
}
