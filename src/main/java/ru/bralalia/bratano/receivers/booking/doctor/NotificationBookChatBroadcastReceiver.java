/*
 * Turns an ordered broadcast carrying a title and message into a notification that opens
 * MainActivity on the support chat. It then aborts the broadcast so no lower-priority receiver
 * handles it as well. The chat id comes from the account handler of the application object, and
 * the chat title comes from the operator string resource.
 */
package ru.bralalia.bratano.receivers.booking.doctor;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationBookChatBroadcastReceiver extends BroadcastReceiver {

    public static final String ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE";
    public static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";

    private final Notifier notifier;

    public NotificationBookChatBroadcastReceiver() {
        notifier = new Notifier();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(ARGUMENT_TITLE);
        String message = intent.getStringExtra(ARGUMENT_MESSAGE);

        Intent intentClient = new Intent(context, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a MainActivity already in the task and clears the
        // activities above it, instead of stacking a new copy.
        intentClient.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The application context must be a BralaLiaApplication, or this cast throws.
        intentClient.putExtra("EXTRA_CHAT_ID", ((BralaLiaApplication)context.getApplicationContext()).getAccountHandler().getSupportChatId());
        intentClient.putExtra("EXTRA_CHAT_TITLE", context.getString(R.string.operator));

        // The request code matches the notification id, so this PendingIntent is kept apart from
        // those of other notifications; FLAG_UPDATE_CURRENT refreshes its chat extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 107, intentClient, PendingIntent.FLAG_UPDATE_CURRENT);
        notifier.notify(context, title, title, message, contentIntent, Notifier.NOTIFICATION_ID_BOOK_CHAT);

        abortBroadcast();
    }
}
