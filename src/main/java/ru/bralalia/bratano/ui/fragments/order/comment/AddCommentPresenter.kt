/*
 * Keeps the latest comment text sent by the fragment. On OK it passes that text to onCommentApply
 * and then closes the view, while the close button only closes.
 */
package ru.bralalia.bratano.ui.fragments.order.comment

import ru.bralalia.bratano.mvp.Presenter

class AddCommentPresenter(view: AddCommentView) : Presenter<AddCommentView>(view) {
    /**
     * Функция вернёт в фрагмент, который вызвал данное окно, новый комментарий
     */
    var onCommentApply: (String) -> Unit = {}

    private var comment = ""

    override fun onCreate() {}

    override fun onDestroy() {
        detachView()
    }

    fun onTextChanged(text: String) {
        comment = text
    }

    fun onOkClick() {
        onCommentApply(comment)
        view?.close()
    }

    fun onCloseClick() {
        view?.close()
    }
}
