/*
 * Callbacks the FAQ list presenter uses to drive the list screen.
 */
package ru.bralalia.bratano.ui.fragments.faq

interface FaqListView {
    fun showFaqs(faqs: List<FaqQuestionPresentModel>)
    fun showFaq(faq: FaqQuestionPresentModel)
    fun showLoading()
    fun showUnknownError()
    fun close()
}
