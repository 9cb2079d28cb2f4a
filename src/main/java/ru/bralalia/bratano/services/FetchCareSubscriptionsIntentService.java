/*
 * Fetches the client's care subscriptions from the API, splits them into active and inactive lists
 * by each subscription's isActive flag, and posts both lists on the Otto bus in one refreshed
 * event. Work enqueued through start reaches onHandleWork, which resets the retry state and calls
 * startRequest. After each failed response or I/O error, startRequest sleeps with a delay that
 * doubles each time and then calls itself again.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import java.io.IOException;

import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.client.ClientSubscriptionsResponseData;
import ru.bralalia.bratano.api.responses.templates.BasicTemplateResponse;
import ru.bralalia.bratano.data.care.CareSubscription;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.CareSubscriptionsRefreshedOttoEvent;

@SuppressWarnings("Convert2Diamond")
public class FetchCareSubscriptionsIntentService extends SafeJobIntentService {

    /**
     * Caps the requests per work item. The counter is checked before each request, so at most ten
     * requests go out. The tenth failure still sleeps before the eleventh call returns, which
     * gives 1+2+...+512 = 1023 seconds of sleep in all.
     */
    private static final int MAX_REPEAT_COUNT = 10;
    private int repeatCount = 0;
    private int repeatRequestTimeout = 1;

    public static void start(Context context) {
        Intent intent = new Intent();
        enqueueWork(context, FetchCareSubscriptionsIntentService.class, Jobber.FETCH_CARE_SUBSCRIPTIONS_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Both fields live on the service instance and outlast a single work item, so they are
        // reset here. Otherwise a later run would start with a used-up count and a long delay.
        repeatCount = 0;
        repeatRequestTimeout = 1;
        startRequest();

    }

    private void startRequest() {
        repeatCount += 1;
        if (repeatCount > MAX_REPEAT_COUNT) return;
        try {
            Response<BasicTemplateResponse<ClientSubscriptionsResponseData>> response = APIService.getInstance().getDocApi()
                    .clientSubscriptions().execute();
            if (response.isSuccessful()) {
                BasicTemplateResponse<ClientSubscriptionsResponseData> body = response.body();
                if (body != null && body.getData() != null) {
                    CareSubscriptionsRefreshedOttoEvent event = new CareSubscriptionsRefreshedOttoEvent();
                    for (CareSubscription s : body.getData().getSubscriptions()) {
                        if (s.isActive()) event.getActiveSubscriptions().add(s);
                        else event.getNotActiveSubscriptions().add(s);
                    }
                    OttoBus.getInstance().post(event);
                }
            } else {
                try {
                    Thread.sleep(repeatRequestTimeout * 1000);
                } catch (InterruptedException ignored) {
                }
                repeatRequestTimeout *= 2;
                startRequest();
            }
        } catch (IOException e) {
            try {
                Thread.sleep(repeatRequestTimeout * 1000);
            } catch (InterruptedException ignored) {
            }
            repeatRequestTimeout *= 2;
            startRequest();
        }
    }
}
