/*
 * The three screen states the presenter switches between: loading, list, chat.
 */
package ru.bralalia.bratano.ui.fragments.chat.wrapper

interface ChatMainScreenView {

    fun showLoading()

    fun showList()

    fun showChat()

}
