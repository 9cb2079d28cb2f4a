package ru.bralalia.bratano.chat.v2

import android.app.Activity
import io.realm.Realm
import java.lang.ref.WeakReference
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.ChatInfo
import ru.bralalia.bratano.ui.activities.ChatActivity
import ru.bralalia.bratano.ui.activities.MainActivity

/**
 * Делегат старта чатов.
 * Функции:
 * 1. запуск активности чата с указанием его Id и заголовка.
 * 2. Переход на [MainActivity] с активацией вкладки "Чаты",
 * если в кэше нет чатов, кроме чата поддержки, а запрошен чат поддержки или чат не указан
 */
class ChatOpenDelegate(activity: Activity) {

    /**
     * Held weakly so the delegate never keeps the activity alive. Once the activity is collected,
     * openChat does nothing.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Открывает чат с указанным [chatId] и [title].
        Как исключение, если в кэше нет чатов, кроме чата поддержки, перейти на вкладку чатов [MainActivity]
     */
    @JvmOverloads
    fun openChat(chatId: Long? = null, title: String? = null) {
        // If no chat other than support is cached, a missing or support id opens the chats tab
        // instead of a chat.
        if(!hasCareChatsInCache() && (chatId == null || chatId == supportChatId)) {
            activityRef.get()?.let {activity ->
                MainActivity.launchForMenu(activity, R.id.action_chat)
            }
        } else {
            val chatTitle = title ?: ""
            activityRef.get()?.let {activity ->
                chatId?.let {
                    ChatActivity.launch(activity, chatTitle, chatId)
                } ?: ChatActivity.launch(activity)
            }

        }
    }

    private fun hasCareChatsInCache() : Boolean {
        var result = false
        var application = activityRef.get()?.application
        // Any other application class counts as having no care chats.
        if(application is BralaLiaApplication) {
            Realm.getDefaultInstance().use {realm ->
                result = realm.where(ChatInfo::class.java)
                    .notEqualTo("chatId", supportChatId)
                    .findFirst() != null
            }
        }
        return result;
    }

    private val supportChatId : Long
        get() {
            // Falls back to -1 when the activity is gone or no support id is available.
            return activityRef.get()?.application?.let {
                if(it is BralaLiaApplication){
                    it.accountHandler?.supportChatId
                } else null
            } ?: -1L
        }
}
