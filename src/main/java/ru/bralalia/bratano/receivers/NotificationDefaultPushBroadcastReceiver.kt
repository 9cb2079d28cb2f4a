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

        // Same request code and target as the Exponea receiver, so FLAG_UPDATE_CURRENT replaces
        // any extras that receiver put on the shared PendingIntent with none.
        val pIntent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

        notifier.notify(context, "DOC+", "DOC+", "", pIntent, 999)

        abortBroadcast()
    }
}
