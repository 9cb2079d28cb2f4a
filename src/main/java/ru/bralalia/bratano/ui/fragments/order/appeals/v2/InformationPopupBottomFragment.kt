/*
 * Bottom sheet that shows a title, a description and an action button, with the texts and a
 * specialization id read from the bundle built by newInstance. The presenter is built lazily from
 * those arguments and receives onCreate once the activity exists. The presenter gets the close and
 * action clicks and answers with showContent and close. close hides the sheet. On STATE_HIDDEN the
 * fragment pops the back stack and notifies the presenter, which then runs onActionClick only if
 * the action button caused the close.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.fragment_bottom_adults_only.*
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.base.BottomFragment
import ru.bralalia.bratano.ui.fragments.base.DefaultBottomSheetCallback
import ru.bratano.tools.android.context.toast

class InformationPopupBottomFragment : BottomFragment(), InformationPopupBottomView {

    /**
     * Lazy, so the arguments are read on first access. Setting onActionClick also forces creation,
     * and if that happens before arguments exist the model gets empty strings and id -1.
     */
    private val presenter: InformationPopupBottomPresenter by lazy { InformationPopupBottomPresenter(this, specializationId, InformationPopupPresentModel(title, description, actionText)) }

    /**
     * Backed by the presenter's property, so the callback lives in the presenter and not in the
     * fragment.
     */
    var onActionClick
        get() = presenter.onActionClick
        set(value) {
            presenter.onActionClick = value
        }

    /**
     * A missing bundle or key gives an empty string.
     */
    private val title: String
        get() = arguments?.getString(ARG_TITLE) ?: ""

    private val description: String
        get() = arguments?.getString(ARG_DESCRIPTION) ?: ""

    private val actionText: String
        get() = arguments?.getString(ARG_ACTION_TEXT) ?: ""

    /**
     * -1 applies only when the bundle is null. A bundle without the key gives 0, the getInt
     * default.
     */
    private val specializationId: Int
        get() = arguments?.getInt(ARG_SPECIALIZATION_ID) ?: -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bottomView = super.onCreateView(inflater, container, savedInstanceState)
        val contentView = inflater.inflate(R.layout.fragment_bottom_adults_only, container, false)

        return addContentView(bottomView, contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vClose.setOnClickListener { presenter.onCloseClick() }
        btnAction.setOnClickListener { presenter.onActionButtonClick() }

        setExpandContentEnabled(true)
        collapse()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here rather than earlier because showContent writes into tvTitle, tvText and
        // btnAction, which exist only after onViewCreated.
        presenter.onCreate()
    }

    override fun onDestroy() {
        // Detaches the view before the fragment itself is torn down.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showContent(model: InformationPopupPresentModel) {
        tvTitle.text = model.title
        tvText.text = model.text
        btnAction.text = model.buttonTitle
    }

    override fun showUnknownError() {
        context.toast(getString(R.string.something_went_wrong))
    }

    override fun close() = hide()

    override fun getBottomSheetCallback(): BottomSheetBehavior.BottomSheetCallback {
        return object : DefaultBottomSheetCallback(this, shadowView) {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // The back stack is popped synchronously before onSheetHidden, so
                    // onActionClick runs after this sheet's entry is gone.
                    activity?.supportFragmentManager?.popBackStackImmediate()
                    presenter.onSheetHidden()
                }
            }
        }
    }

    companion object {
        const val TAG = "InformationPopupBottomFragment"

        private const val ARG_SPECIALIZATION_ID = "ARG_SPECIALIZATION_ID"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_ACTION_TEXT = "ARG_ACTION_TEXT"

        @JvmStatic
        fun newInstance(specializationId: Int, title: String, description: String, actionText: String): InformationPopupBottomFragment {
            return InformationPopupBottomFragment().apply {
                // A freshly constructed fragment has no arguments, so this branch always fills
                // them.
                if (arguments == null) {
                    arguments = Bundle().apply {
                        putInt(ARG_SPECIALIZATION_ID, specializationId)
                        putString(ARG_TITLE, title)
                        putString(ARG_DESCRIPTION, description)
                        putString(ARG_ACTION_TEXT, actionText)
                    }
                }
            }
        }
    }
}
