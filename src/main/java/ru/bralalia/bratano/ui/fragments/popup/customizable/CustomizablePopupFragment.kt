/*
 * Shows an order-confirmation popup as a bottom sheet with a title and a list of elements, and
 * leaves the decisions to a presenter. The fragment owns the views and passes clicks, shadow taps,
 * back presses and teardown to the presenter. The presenter maps the popup into a present model
 * and calls back show, showDeeplink or close. The popup and the close callback are stored in the
 * presenter, so they can be set before any view exists. onActivityCreated must finish wiring the
 * list before the presenter's onCreate pushes data.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.fragment_customizable_popup.view.*
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.popup.OrderConfirmationPopup
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.utils.IntentUtil

class CustomizablePopupFragment : BottomFragment(),
    CustomizablePopupView {

    companion object {
        const val TAG = "CustomizablePopupFragment"

        /**
         * Stores the popup through the property below, which creates the presenter early through
         * its lazy delegate.
         */
        fun newInstance(
            popup: OrderConfirmationPopup
        ): CustomizablePopupFragment {
            val instance = CustomizablePopupFragment()
            instance.popup = popup
            return instance
        }
    }

    var popup: OrderConfirmationPopup?
        get() = presenter.popup
        set(value) {
            presenter.popup = value
        }

    var onPopupClose: () -> Unit
        get() = presenter.onPopupClose
        set(value) {
            presenter.onPopupClose = value
        }

    private val adapter = CustomizablePopupAdapter()
    /**
     * Lazy, so the popup and onPopupClose setters can run from newInstance before any view exists;
     * the presenter receives this fragment as its view.
     */
    private val presenter by lazy {
        CustomizablePopupPresenter(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return addContentView(super.onCreateView(inflater, container, savedInstanceState),
            inflater.inflate(R.layout.fragment_customizable_popup, container, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.vClose.setOnClickListener { presenter.onCloseClick() }

        adapter.onItemClick = presenter::onItemClick

        view!!.rvItems.adapter = adapter
        view!!.rvItems.layoutManager = LinearLayoutManager(context)

        view!!.rvItems.addItemDecoration(PaddingItemDecoration(0, 16.dp(requireContext())))

        setExpandContentEnabled(true)
        collapse()

        // Runs last because show needs the title view and an attached adapter, and both are set up
        // above.
        presenter.onCreate()
    }

    override fun show(model: CustomizablePopupPresentModel) {
        view!!.tvTitle.text = model.title
        adapter.setData(model.elements)
    }

    override fun showDeeplink(link: String) {
        IntentUtil.openForView(link, activity)
    }

    /**
     * The sheet is locked and hideable. It is installed on the container only when the container's
     * layout params are CoordinatorLayout params, but it is returned either way.
     */
    override fun createBottomSheetBehavior(): BottomSheetBehavior<*> {
        val result = LockableBottomSheetBehavior<View>()
        result.locked = true
        result.isHideable = true
        bottomSheetContainer.layoutParams?.run {
            if (this is CoordinatorLayout.LayoutParams) {
                behavior = result
            }
        }
        return result
    }

    /**
     * Goes through onBackPressed, so the presenter's onBackPressed also invokes onPopupClose.
     */
    override fun close() {
        onBackPressed()
    }

    override fun onShadowClicked() {
        super.onShadowClicked()
        presenter.onShadowClick()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
        super.onBackPressed()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }
}
