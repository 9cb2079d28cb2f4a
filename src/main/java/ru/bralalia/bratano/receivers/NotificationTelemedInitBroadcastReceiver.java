/*
 * On a telemed push, loads the consultation for the order id and, when data comes back, shows a
 * notification that opens MainActivity with the consultation inside a nested bundle. The ordered
 * broadcast is aborted before the load finishes.
 */
package ru.bralalia.bratano.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.MainActivity;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class NotificationTelemedInitBroadcastReceiver extends BroadcastReceiver {

    private final Notifier notifier = new Notifier();
    /**
     * Lets a later broadcast on this same instance cancel a load that is still pending.
     */
    private Disposable disposableConsultation = null;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing orderId becomes 0 and is still requested.
        final Long orderId = intent.getLongExtra("orderId", 0);
        final String message = intent.getStringExtra("message");

        RxUtilsKt.disposeIfNotNull(disposableConsultation);
        disposableConsultation = APIService.getInstance().getDocApi().telemedConsultationInfo(orderId)
                .compose(RxUtils.<BasicDataResponse<Consultation>>applyIOSingleScheduler())
                .subscribe(new Consumer<BasicDataResponse<Consultation>>() {
                    @Override
                    public void accept(BasicDataResponse<Consultation> consultationBasicDataResponse) throws Exception {
                        Consultation consultation = consultationBasicDataResponse.getData();
                        if (consultation != null) {
                            // The consultation goes into its own Bundle stored under the extra
                            // "bundle", so readers must take that bundle first and then
                            // "EXTRA_CONSULTATION".
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("EXTRA_CONSULTATION", consultation);

                            Intent intent = new Intent(context, MainActivity.class);
                            // Gives the extras the class loader that knows Consultation, so it can
                            // be unparceled.
                            intent.setExtrasClassLoader(Consultation.class.getClassLoader());
                            intent.putExtra("bundle", bundle);


                            // Uses request code 103 like the filled receiver but targets
                            // MainActivity, so the PendingIntents stay distinct; both pass the
                            // same telemed notification id.
                            PendingIntent pIntent = PendingIntent.getActivity(context, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            notifier.notify(context, "DOC+", "DOC+", message, pIntent, Notifier.NOTIFICATION_ID_TELEMED);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped without a notification.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        abortBroadcast();
    }

}
