/*
 * Abstract presenter bound to a BigInputView; subclasses handle the close, text-change and apply
 * user events.
 */
package ru.bralalia.bratano.ui.fragments.input

import ru.bralalia.bratano.mvp.Presenter

abstract class BigInputPresenter<T : BigInputView>(view: T) : Presenter<T>(view) {
    abstract fun onCloseClick()

    abstract fun onInputTextChange(newText: String)
    abstract fun onApplyClick()
}
