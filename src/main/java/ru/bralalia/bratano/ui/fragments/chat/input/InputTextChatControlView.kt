/*
 * Shows the input text and lists the attachment choices for the presenter.
 */
package ru.bralalia.bratano.ui.fragments.chat.input

import ru.bralalia.bratano.data.present.SingleSelectionPresentModel

interface InputTextChatControlView {

    fun showMessage(message: String)

    fun showFilePickerView(actions: List<SingleSelectionPresentModel>)

}
