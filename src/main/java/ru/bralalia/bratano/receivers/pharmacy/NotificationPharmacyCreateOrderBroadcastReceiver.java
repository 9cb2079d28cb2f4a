/*
 * On an ordered create-order broadcast, aborts it, fetches the patient sickness for the order id,
 * stores it with its pill reservations in Realm, and only then shows a notification that opens
 * MainActivity on the order. The fetch is asynchronous, so onReceive returns before the cache
 * update and the notification happen. A failed call or an empty body leaves both undone.
 */
package ru.bralalia.bratano.receivers.pharmacy;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.client.patient.sickness.GetClientPatientSicknessResponse;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;
import ru.bralalia.bratano.data.sickness.PillReservationId;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;

public class NotificationPharmacyCreateOrderBroadcastReceiver extends BroadcastReceiver {

    private final Notifier notifier;

    public NotificationPharmacyCreateOrderBroadcastReceiver() {
        notifier = new Notifier();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Aborting before the request starts means lower-priority receivers are stopped even if
        // the fetch later fails.
        abortBroadcast();

        // A missing idOrder extra becomes 0 and is still sent as the request id.
        final Long idOrder = intent.getLongExtra("idOrder", 0l);
        final String message = intent.getStringExtra("message");

        APIService.getInstance().getDocApi().getClientPatientSickness(idOrder).enqueue(new Callback<GetClientPatientSicknessResponse>() {
            @Override
            public void onResponse(Call<GetClientPatientSicknessResponse> call, Response<GetClientPatientSicknessResponse> response) {
                GetClientPatientSicknessResponse sicknessResponse = response.body();
                if (sicknessResponse != null) {
                    // The cache write is finished before the notification is posted.
                    updateSicknessCache(sicknessResponse.getData());
                    showNotification(context, idOrder, message);
                }
            }

            @Override
            public void onFailure(Call<GetClientPatientSicknessResponse> call, Throwable t) {

            }
        });
    }

    /**
     * For each reservation id listed by the sickness, reuses the stored reservation with that id,
     * or builds a new unmanaged one holding the id and external id. Each is attached to the
     * sickness, and the sickness is then saved with copyToRealmOrUpdate, all in one transaction.
     */
    private void updateSicknessCache(final Sickness sickness) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (sickness.getReservationsIDs() != null) {
                    for (PillReservationId reservationId : sickness.getReservationsIDs()) {
                        PillReservationRealmObject realmObject = realm.where(PillReservationRealmObject.class).equalTo("id", reservationId.getId()).findFirst();
                        if (realmObject == null) {
                            realmObject = new PillReservationRealmObject();
                            realmObject.setId(reservationId.getId());
                            realmObject.setExternalId(reservationId.getExternalId());
                        }
                        sickness.addReservation(realmObject);
                    }
                }
                realm.copyToRealmOrUpdate(sickness);
            }
        });
        // Closes the Realm instance opened above once the transaction has committed.
        realm.close();
    }

    private void showNotification(Context context, long idOrder, String message) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("EXTRA_NOTIFICATION_PHARMACY", true);
        mainIntent.putExtra("EXTRA_NOTIFICATION_PHARMACY_MAKE_ORDER", true);
        mainIntent.putExtra("EXTRA_NOTIFICATION_PHARMACY_ORDER_ID", idOrder);
        // Request code 104 is shared with the cancel and done receivers. Because
        // FLAG_UPDATE_CURRENT replaces the extras, the latest pharmacy notification decides what a
        // tap delivers.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 104, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notifier.notify(context, "DOC+", "DOC+", message, contentIntent, Notifier.NOTIFICATION_ID_PHARMACY);
    }
}
