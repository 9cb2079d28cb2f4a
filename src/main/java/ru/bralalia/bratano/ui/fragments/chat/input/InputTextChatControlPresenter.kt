/*
 * Drives the chat text input. On creation it shows the chat's cached draft from the repository.
 * The action button either sends the typed text or opens an attachment picker. Outward events go
 * through the assignable callback properties, which default to no-ops. A reply id set beforehand
 * goes with the next send.
 */
package ru.bralalia.bratano.ui.fragments.chat.input

import io.reactivex.disposables.Disposable
import ru.bralalia.bratano.base.rx.Composer
import ru.bralalia.bratano.base.rx.SchedulerComposerFactory
import ru.bralalia.bratano.data.chat.data.ChatsRepository
import ru.bralalia.bratano.data.chat.data.ChatsRepositoryImpl
import ru.bralalia.bratano.data.present.SingleSelectionPresentModel
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class InputTextChatControlPresenter(v: InputTextChatControlView,
                                    private val resourcesManager: ResourcesManager,
                                    private val chatId: Long,
                                    private val composer: Composer = SchedulerComposerFactory.android(),
                                    private val chatRepository: ChatsRepository = ChatsRepositoryImpl())
    : Presenter<InputTextChatControlView>(v) {

    /**
     * These ids tag the picker entries built in onActionClick and are matched again in
     * onAttachItemClick, so they must stay distinct.
     */
    companion object {
        private const val ACTION_CAMERA = 0
        private const val ACTION_GALLERY = 1
        private const val ACTION_FILE = 2
    }

    /**
     * Kept so that a repeated load or onDestroy can cancel the pending repository request.
     */
    private var disposableCachedMessage: Disposable? = null
    /**
     * It is cleared only after a text send, so it survives opening the attachment picker.
     */
    private var replyId: String? = null

    var onUserTyping: (message: String) -> Unit = {}
    var onSendMessageClicked: (replyId: String?, body: String) -> Unit = { _, _ -> }
    var onSendFileClicked: (replyId: String?) -> Unit = { _ -> }

    var onTakePictureClick: () -> Unit = {}
    var onChooseFromGalleryClick: () -> Unit = {}
    var onChooseFileClick: () -> Unit = {}

    override fun onCreate() {
        showCachedMessage()
    }

    /**
     * Cancels any pending cached-message load before the view is detached.
     */
    override fun onDestroy() {
        disposableCachedMessage.disposeIfNotNull()
        detachView()
    }

    fun onUserTyping(message: String) {
        onUserTyping.invoke(message)
    }

    fun onActionClick(message: String?) {
        // Empty input turns the action button into the attachment picker
        if (message.isNullOrBlank()) {
            onSendFileClicked.invoke(replyId)
            // Entries are listed as camera, gallery, then file, with labels taken from
            // resourcesManager.
            view?.showFilePickerView(
                    listOf(
                            SingleSelectionPresentModel(ACTION_CAMERA, resourcesManager.takePhoto),
                            SingleSelectionPresentModel(ACTION_GALLERY, resourcesManager.chooseFromGallery),
                            SingleSelectionPresentModel(ACTION_FILE, resourcesManager.chooseFile)))
        } else {
            onSendMessageClicked.invoke(replyId, message)
            // Empties the input field once the text has been handed to onSendMessageClicked.
            view?.showMessage("")
            replyId = null
        }
    }

    fun onAttachItemClick(item: SingleSelectionPresentModel) {
        // An id outside the three constants does nothing.
        when (item.id) {
            ACTION_CAMERA -> onTakePictureClick.invoke()
            ACTION_GALLERY -> onChooseFromGalleryClick.invoke()
            ACTION_FILE -> onChooseFileClick.invoke()
        }
    }

    fun setReplyId(replyId: String) {
        this.replyId = replyId
    }

    private fun showCachedMessage() {
        disposableCachedMessage.disposeIfNotNull()
        // Any earlier subscription is disposed first, so only one load runs. A null cachedMessage
        // shows empty text, and a load error leaves the field unchanged.
        disposableCachedMessage = chatRepository.get(chatId, true)
                .compose(composer.maybe())
                .subscribe(
                        { v ->
                            val cachedMessage = v?.cachedMessage ?: ""
                            view?.showMessage(cachedMessage)
                        },
                        { })
    }

}
