/*
 * Posts the pharmacy completion notification. The reservation id and message are read from an
 * ordered broadcast, which is aborted before anything else, and the notification opens
 * MainActivity with pharmacy, done and reservation id extras. It targets the same activity with
 * request code 104 as the cancel and create-order receivers, so all three share one PendingIntent.
 */
package ru.bralalia.bratano.receivers.pharmacy;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationPharmacyDoneBroadcastReceiver extends BroadcastReceiver {

    private final Notifier notifier;

    public NotificationPharmacyDoneBroadcastReceiver() {
        notifier = new Notifier();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        abortBroadcast();

        // A missing idPharmacyOrder extra becomes 0; the boxed Long is unboxed when passed to
        // showNotification.
        Long reservationId = intent.getLongExtra("idPharmacyOrder", 0l);
        String message = intent.getStringExtra("message");

        showNotification(context, reservationId, message);
    }

    private void showNotification(Context context, long reservationId, String message) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("EXTRA_NOTIFICATION_PHARMACY", true);
        mainIntent.putExtra("EXTRA_NOTIFICATION_PHARMACY_DONE", true);
        mainIntent.putExtra("EXTRA_NOTIFICATION_PHARMACY_RESERVATION_ID", reservationId);
        // Request code 104 with FLAG_UPDATE_CURRENT means the latest reservation id replaces the
        // extras of an earlier matching PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 104, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notifier.notify(context, "DOC+", "DOC+", message, contentIntent, Notifier.NOTIFICATION_ID_PHARMACY);
    }
}
