/*
 * Shows a notification for a marketing push whose tap opens MainActivity carrying the push's link,
 * then stops the ordered broadcast.
 */
package ru.bralalia.bratano.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationMarketingBroadcastReceiver extends BroadcastReceiver {

    private final Notifier notifier = new Notifier();


    @Override
    public void onReceive(Context context, Intent intent) {
        // Either extra is null if absent; a null link is still passed on.
        String url = intent.getStringExtra("link");
        String message = intent.getStringExtra("message");

        Intent marketingIntent = new Intent(context, MainActivity.class);
        marketingIntent.putExtra("EXTRA_MARKETING_LINK", url);

        // Request code 102 matches the notification id, so FLAG_UPDATE_CURRENT only replaces the
        // extras of the notification this one replaces.
        PendingIntent pIntent = PendingIntent.getActivity(context, 102, marketingIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notifier.notify(context,
                "DOC+",
                "DOC+",
                message, pIntent, 102);

        // Stops lower-priority receivers of this ordered broadcast from getting it.
        abortBroadcast();
    }
}
