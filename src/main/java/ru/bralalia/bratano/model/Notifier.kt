/*
 * Posts Android notifications on one shared channel. On Android 8.0 and later, initChannel must
 * run before notify, because notify always targets the "default" channel id and the system does
 * not show notifications for a channel that doesn't exist. notify builds a notification with
 * expandable message text, the default sound and the caller's intent, then posts it under the
 * given id.
 */
package ru.bralalia.bratano.model

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.compatColor

class Notifier {

    companion object {
        /**
         * The channel id shared by initChannel and every notify call.
         */
        const val NOTIFICATION_CHANNEL_DEFAULT = "default"

        /**
         * Ids keep kinds apart: posting again with an id already shown replaces that notification
         * rather than adding one.
         */
        const val NOTIFICATION_ID_CHAT_NEW_MESSAGE = 100
        const val NOTIFICATION_ID_ORDERS_UPDATE = 101
        const val NOTIFICATION_ID_ORDERS = 102
        const val NOTIFICATION_ID_TELEMED = 103
        const val NOTIFICATION_ID_PHARMACY = 104
        const val NOTIFICATION_ID_BOOK_TIMER = 106
        const val NOTIFICATION_ID_BOOK_CHAT = 107
        const val NOTIFICATION_ID_EXPONEA = 108
        const val NOTIFICATION_ID_DEFAULT = 999

        @JvmStatic
        fun initChannel(context: Context) {
            // Channels exist only from API 26, so older versions skip setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Calling this again with the same id does not create a duplicate channel.
                val channel = NotificationChannel(
                    NOTIFICATION_CHANNEL_DEFAULT,
                    context.getString(R.string.notifications),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.lightColor = context.compatColor(R.color.light_red)
                // Shows the full content on the lock screen.
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * If the system service is not a NotificationManager, the safe cast yields null and nothing is
     * posted.
     */
    fun notify(
        context: Context,
        ticker: String,
        title: String,
        message: String,
        contentIntent: PendingIntent,
        notificationId: Int
    ) {
        // Auto-cancel removes the notification once tapped, and BigTextStyle lets long messages
        // expand beyond the one-line content text.
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_DEFAULT)
            .setChannelId(NOTIFICATION_CHANNEL_DEFAULT)
            .setSmallIcon(R.drawable.ic_notification)
            .setTicker(ticker)
            .setWhen(0)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(contentIntent)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentText(message)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(
            notificationId,
            notification
        )
    }
}
