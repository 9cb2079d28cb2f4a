/*
 * Big-input view contract, plus opening the order for a validated certificate id.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import ru.bralalia.bratano.ui.fragments.input.BigInputView

interface AddCertificateView : BigInputView {
    fun showOrder(certificateId: Int)
}
