/*
 * Provides the screen for entering a certificate code. It builds an AddCertificatePresenter from a
 * Koin-injected resources manager and context delegate, a throwable-to-problem mapper and a
 * response error parser. When the presenter reports a validated certificate, showOrder hides the
 * keyboard and opens the order screen in certificate checkout mode over the activity's content
 * container.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import androidx.fragment.app.FragmentTransaction
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.bralalia.bratano.api.errors.ResponseErrorParserImpl
import ru.bralalia.bratano.base.problem.ThrowableToProblemMapperFactory
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.fragments.input.BigInputFragment
import ru.bralalia.bratano.ui.fragments.input.BigInputPresenter
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.OrderMainFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.hideKeyboard

class AddCertificateFragment
    : BigInputFragment<AddCertificateView>(), AddCertificateView {

    // Koin resolves this lazily with the fragment as its parameter, so it is first built when
    // createPresenter reads it.
    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }
    private val contextDelegate: ContextDelegate by inject()

    override fun createPresenter(): BigInputPresenter<AddCertificateView> {
        return AddCertificatePresenter(
            this,
            resourcesManager,
            ThrowableToProblemMapperFactory.create(this),
            ResponseErrorParserImpl(contextDelegate)
        )
    }

    override fun showOrder(certificateId: Int) {
        hideKeyboard()
        // The order screen gets the validated certificate id with the CERTIFICATE checkout type,
        // along with the host activity, the android.R.id.content container, a fixed tag and the
        // standard open transition.
        OrderMainFragment.newInstance(certificateId, CheckoutType.CERTIFICATE).open(
            activity,
            android.R.id.content,
            "OrderMainFragment",
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = AddCertificateFragment()
        const val TAG = "AddCertificateFragment"
    }
}
