/*
 * Shows a booking-timer notification built from the title, message and book id in an ordered
 * broadcast, then aborts the broadcast. Tapping the notification opens MainActivity with the book
 * id as EXTRA_BOOK_ID.
 */
package ru.bralalia.bratano.receivers.booking.doctor;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationBookTimerBroadcastReceiver extends BroadcastReceiver {

    public static final String ARGUMENT_BOOK_ID = "ARGUMENT_BOOK_ID";
    public static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";
    public static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";

    private final Notifier notifier;

    public NotificationBookTimerBroadcastReceiver() {
        notifier = new Notifier();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without ARGUMENT_BOOK_ID yields -1, which is passed on unchanged to
        // MainActivity.
        int bookId = intent.getIntExtra(ARGUMENT_BOOK_ID, -1);
        String title = intent.getStringExtra(ARGUMENT_TITLE);
        String message = intent.getStringExtra(ARGUMENT_MESSAGE);

        Intent intentClient = new Intent(context, MainActivity.class);
        // Clearing the top and using single-top lets an existing MainActivity take the new intent
        // instead of a second instance being created.
        intentClient.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentClient.putExtra("EXTRA_BOOK_ID", bookId);
        // With request code 106 and FLAG_UPDATE_CURRENT, each new notification overwrites
        // EXTRA_BOOK_ID in a matching PendingIntent that is already posted.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 106, intentClient, PendingIntent.FLAG_UPDATE_CURRENT);

        notifier.notify(context, title, title, message, contentIntent, Notifier.NOTIFICATION_ID_BOOK_TIMER);

        // Aborting stops receivers of lower priority from also handling this ordered broadcast.
        abortBroadcast();
    }
}
