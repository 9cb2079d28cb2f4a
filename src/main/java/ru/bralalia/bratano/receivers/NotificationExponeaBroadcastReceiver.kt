/*
 * Turns a push broadcast into a notification whose title and message come from the broadcast's
 * extras. Tapping it opens MainActivity, which receives all of those extras.
 */
package ru.bralalia.bratano.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ru.bralalia.bratano.model.Notifier
import ru.bralalia.bratano.ui.activities.MainActivity

class NotificationExponeaBroadcastReceiver : BroadcastReceiver()
{

    private val notifier = Notifier()

    override fun onReceive(context: Context, intent: Intent)
    {

        // A missing title falls back to the fixed header text, and a missing message falls back to
        // empty text.
        val title = intent.getStringExtra("title") ?: "DOC+"
        val message = intent.getStringExtra("message") ?: ""
        val intentToLaunch = Intent(context, MainActivity::class.java)
        intentToLaunch.putExtras(intent)
        // Request code 108 differs from the default receiver's 999, so FLAG_UPDATE_CURRENT
        // replaces only this receiver's earlier PendingIntent extras.
        val pIntent = PendingIntent.getActivity(context, 108, intentToLaunch, PendingIntent.FLAG_UPDATE_CURRENT)
        notifier.notify(context, "DOC+", title, message, pIntent, Notifier.NOTIFICATION_ID_EXPONEA)

        abortBroadcast()
    }
}
