/*
 * Shows a fixed-text notification under the default id that opens MainActivity when tapped, and
 * ignores the received intent's contents.
 */
package ru.bralalia.bratano.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ru.bralalia.bratano.model.Notifier
import ru.bralalia.bratano.ui.activities.MainActivity

class NotificationDefaultPushBroadcastReceiver : BroadcastReceiver()
{
    private val notifier = Notifier()

    override fun onReceive(context: Context, intent: Intent)
    {

        val pIntent = PendingIntent.getActivity(context, 999, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

        notifier.notify(context, "DOC+", "DOC+", "", pIntent, Notifier.NOTIFICATION_ID_DEFAULT)

        // Stops an ordered broadcast here so lower-priority receivers do not get it.
        abortBroadcast()
    }
}
