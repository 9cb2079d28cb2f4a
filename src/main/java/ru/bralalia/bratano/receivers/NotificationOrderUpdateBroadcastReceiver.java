/*
 * Shows an order-update notification titled from the order id, whose tap brings MainActivity
 * forward with that id, then stops the ordered broadcast.
 */
package ru.bralalia.bratano.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationOrderUpdateBroadcastReceiver extends BroadcastReceiver {

    private final Notifier notifier = new Notifier();


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing orderId becomes 0 and is still shown and passed on.
        long orderId = intent.getLongExtra("orderId", 0);
        String message = intent.getStringExtra("message");

        Intent orderUpdateIntent = new Intent(context, MainActivity.class);
        // If MainActivity is already at the top, it gets this as a new intent instead of starting
        // a new instance; activities above an existing instance are closed.
        orderUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        orderUpdateIntent.putExtra("EXTRA_ORDER_ID", orderId);

        PendingIntent pIntent = PendingIntent.getActivity(context, 101, orderUpdateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = context.getString(R.string.template_order, orderId);
        notifier.notify(context, title, title, message, pIntent, Notifier.NOTIFICATION_ID_ORDERS_UPDATE);

        abortBroadcast();
    }
}
