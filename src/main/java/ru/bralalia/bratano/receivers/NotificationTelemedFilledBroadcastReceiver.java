/*
 * On a telemed push, loads the consultation for the order id and, once it arrives with data, shows
 * a notification that opens CompleteConsultationInfoActivity with it. The broadcast is aborted at
 * once, while the load is still pending.
 */
package ru.bralalia.bratano.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationInfoActivity;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class NotificationTelemedFilledBroadcastReceiver extends BroadcastReceiver {
    private final Notifier notifier = new Notifier();
    /**
     * Holds the pending load so that a later broadcast on this same instance cancels it first.
     */
    private Disposable disposableConsulation = null;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing orderId becomes 0 and is still requested.
        final Long orderId = intent.getLongExtra("orderId", 0);
        final String message = intent.getStringExtra("message");

        RxUtilsKt.disposeIfNotNull(disposableConsulation);
        disposableConsulation = APIService.getInstance().getDocApi().telemedConsultationInfo(orderId)
                .compose(RxUtils.<BasicDataResponse<Consultation>>applyIOSingleScheduler())
                .subscribe(new Consumer<BasicDataResponse<Consultation>>() {
                    @Override
                    public void accept(BasicDataResponse<Consultation> consultationBasicDataResponse) throws Exception {
                        Consultation consultation = consultationBasicDataResponse.getData();
                        // Only the data is checked, not a success flag; null data shows nothing.
                        if (consultation != null) {
                            Intent intent = new Intent(context, CompleteConsultationInfoActivity.class);
                            intent.putExtra("EXTRA_CONSULTATION", consultation);
                            // Request code 103 is shared with the init receiver, but the different
                            // target activity keeps the two PendingIntents apart.
                            PendingIntent pIntent = PendingIntent.getActivity(context, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                            notifier.notify(context, "DOC+", "DOC+", message, pIntent, Notifier.NOTIFICATION_ID_TELEMED);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures are dropped, so no notification appears.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        // Runs right after subscribing, so lower-priority receivers are stopped even when no
        // notification follows.
        abortBroadcast();
    }

}
