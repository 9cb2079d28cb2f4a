/*
 * Shows a notification for a sick-list end push whose tap opens MainActivity with the call id,
 * then stops the ordered broadcast.
 */
package ru.bralalia.bratano.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationSicklistEndBroadcastReceiver extends BroadcastReceiver {

    private final Notifier notifier = new Notifier();


    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        Long idCall = intent.getLongExtra("idCall", 0L);

        Intent sendIntent = new Intent(context, MainActivity.class);
        sendIntent.putExtra("EXTRA_SICK_LIST_END_ID_CALL", idCall);

        // Same MainActivity target and request code 102 as the marketing receiver, so with
        // FLAG_UPDATE_CURRENT both share one PendingIntent and the newer extras replace the older.
        PendingIntent pIntent = PendingIntent.getActivity(context, 102, sendIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notifier.notify(context,
                "DOC+",
                "DOC+",
                message, pIntent, 102);

        abortBroadcast();
    }
}
