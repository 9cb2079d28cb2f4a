/*
 * Holds the callbacks the chats presenter uses to show loading, content and errors, and to open a
 * chat or care creation.
 */
package ru.bralalia.bratano.ui.fragments.chat.list

interface ChatsView {

    fun showLoading()

    fun showContent(chats: List<ChatPresentModel>)

    fun showChat(chat: ChatPresentModel)

    fun showCreateCare()

    fun showUnknownError()

    fun showNoConnectionError()

    fun hideError()
}
