package ru.bralalia.bratano.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Фабрика генерации классов, реализующих интерфейс [LogoutDelegate].
 */
object LogoutDelegateFactory {

    /**
     * Создание [LogoutDelegate]
     *
     * @param activity ссылка на экран, с которого вызывается выход
     */
    fun create(activity: WeakReference<Activity>): LogoutDelegate =
        LogoutDelegateImpl(activity)
}
