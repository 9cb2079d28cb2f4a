/*
 * Extra hooks the FAQ answer screen calls on its presenter.
 */
package ru.bralalia.bratano.ui.activities.faq

interface IFaqAnswerPresenter {
    fun backPressed()
    fun onResume()
}
