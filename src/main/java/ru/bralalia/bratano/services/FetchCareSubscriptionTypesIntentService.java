/*
 * Fetches the care subscription types in a background job and posts them in a
 * CareSubscriptionTypesRefreshedOttoEvent without caching them. After an unsuccessful response or
 * an IOException, startRequest sleeps the job thread and calls itself. The delay doubles each time
 * until repeatCount passes MAX_REPEAT_COUNT.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicArrayTemplateResponse;
import ru.bralalia.bratano.data.care.CareSubscriptionType;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.CareSubscriptionTypesRefreshedOttoEvent;

public class FetchCareSubscriptionTypesIntentService extends SafeJobIntentService {

    private static final int MAX_REPEAT_COUNT = 10;

    /**
     * Both counters are reset in onHandleWork, so each enqueued job gets its own ten attempts and
     * starts from a 1 s delay.
     */
    private int repeatCount = 0;
    private int repeatRequestTimeout = 1;

    public static void start(Context context) {
        enqueueWork(context, FetchCareSubscriptionTypesIntentService.class, Jobber.FETCH_CARE_SUBSCRIPTION_TYPES_JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        repeatCount = 0;
        repeatRequestTimeout = 1;
        startRequest();
    }

    private void startRequest() {
        repeatCount++;
        // With ten failed attempts the sleeps run 1, 2, 4 and on to 512 s, 1023 s in all, before
        // the eleventh call returns.
        if (repeatCount > MAX_REPEAT_COUNT) {
            //do not repeat this request next time
            return;
        }
        try {
            Response<BasicArrayTemplateResponse<List<CareSubscriptionType>>> response = APIService.getInstance().getDocApi().subscriptionDocCareSubscriptionListGet().execute();
            if (response.isSuccessful()) {
                BasicArrayTemplateResponse<List<CareSubscriptionType>> listResponse = response.body();

                //throw service event
                CareSubscriptionTypesRefreshedOttoEvent event = new CareSubscriptionTypesRefreshedOttoEvent();
                event.setCareSubscriptionTypes(listResponse.getData());
                OttoBus.getInstance().post(event);

            } else {
                //next request try
                try {
                    Thread.sleep(repeatRequestTimeout * 1000);
                } catch (InterruptedException ignored) {
                }
                repeatRequestTimeout *= 2;
                startRequest();
            }
        } catch (IOException ex) {
            try {
                Thread.sleep(repeatRequestTimeout * 1000);
            } catch (InterruptedException ignored) {
            }
            repeatRequestTimeout *= 2;
            startRequest();
        }
    }


}
