/*
 * Shows a popup as a bottom sheet whose content comes from `BottomPopupPresenter`. The fragment
 * acts as `BottomPopupView`: the presenter calls `show`, `showLink` and `close` back on it, while
 * close and button clicks are forwarded to the presenter. The presenter is built lazily from the
 * popup id argument and the `popup` field. The presenter starts in `onActivityCreated` and is
 * destroyed in `onDestroyView`.
 */
package ru.bralalia.bratano.ui.fragments.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import kotlin.jvm.JvmStatic

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.loyalty.model.PopupModel
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.utils.IntentUtil

class BottomPopupFragment : BottomFragment(), BottomPopupView {

    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.POPUP)

    /**
     * Yields -1 both when there are no arguments and when newInstance was called without an id.
     */
    private val popupId: Int get() = arguments?.getInt(ARG_POPUP_ID, -1) ?: -1

    /**
     * Created on first access, which happens in onActivityCreated. The `popup` value is captured
     * at that moment, so it must be assigned before then to reach the presenter.
     */
    private val presenter: BottomPopupPresenter by lazy {
        BottomPopupPresenter(this, popupId, popup)
    }

    var popup: PopupModel? = null

    private val vClose: View by bindView(R.id.vClose)
    private val tvImageText: TextView by bindView(R.id.tvImageText)
    private val ivImage: ImageView by bindView(R.id.ivImage)
    private val tvTitle: TextView by bindView(R.id.tvTitle)
    private val tvDescription: TextView by bindView(R.id.tvDescription)
    private val tvButton: TextView by bindView(R.id.tvButton)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val child = inflater.inflate(R.layout.fragment_bottom_popup, container, false)
        // Inserts the popup layout into the container view produced by the base bottom fragment.
        return addContentView(view, child)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vClose.setOnClickListener { presenter.onCloseClick() }
        tvButton.setOnClickListener { presenter.onButtonClick() }

        // Both calls happen before presenter.onCreate, so the sheet settings are applied before
        // any content is shown.
        setExpandContentEnabled(true)
        collapse()

        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Called before super so the presenter is stopped while the bound views still exist.
        presenter.onDestroy()

        super.onDestroyView()
    }

    override fun show(model: PopupPresentModel) {
        tvImageText.text = model.imageText
        // The light_red resource color is passed to toColor as its default value.
        tvImageText.setTextColor(model.imageTextColor.toColor(context.compatColor(R.color.light_red)))

        tvTitle.text = model.title

        tvDescription.text = model.text

        tvButton.text = model.buttonText

        model.image.showIn(ivImage)
    }

    override fun showLink(link: String) {
        IntentUtil.openForView(link, context)
    }

    override fun close() {
        // Goes through onBackPressed so that closing and pressing back both log the same goBack
        // analytics event.
        onBackPressed()
    }

    override fun onBackPressed() {
        // popupId may be -1 here when no id was supplied.
        MasterAnalytics.getInstance().goBack(analytic.screen, popupId)
        super.onBackPressed()
    }

    companion object {

        const val TAG = "BottomPopupFragment"

        private const val ARG_POPUP_ID = "ARG_POPUP_ID"

        @JvmStatic
        fun newInstance(popupId: Int? = null): BottomPopupFragment {
            val fragment = BottomPopupFragment()
            val args = Bundle()
            // The key is written only for a non-null id, so a null id leaves popupId at -1.
            popupId?.let { args.putInt(ARG_POPUP_ID, it) }
            fragment.arguments = args

            return fragment
        }
    }
}
