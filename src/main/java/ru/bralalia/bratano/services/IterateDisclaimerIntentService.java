/*
 * Reports a disclaimer id to the server's disclaimerIterate endpoint, retrying failed responses
 * and I/O errors with a delay that doubles from one second.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import java.io.IOException;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.disclaimer.DisclaimerRequest;

@SuppressWarnings("Convert2Diamond")
public class IterateDisclaimerIntentService extends SafeJobIntentService {

    private static final String EXTRA_DISCLAIMER_ID = "EXTRA_DISCLAIMER_ID";

    private static final int MAX_REPEAT_COUNT = 10;
    private int repeatCount = 0;
    private int repeatRequestTimeout = 1;
    /**
     * Taken from the intent extra, and 0 when the extra is missing.
     */
    private int disclaimerId;

    public static void start(Context context, int disclaimerId) {
        Intent intent = new Intent(context, IterateDisclaimerIntentService.class);
        intent.putExtra(EXTRA_DISCLAIMER_ID, disclaimerId);
        enqueueWork(context, IterateDisclaimerIntentService.class, Jobber.ITERATE_DISCLAIMER_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Reset for each work item since these fields persist on the service instance.
        repeatCount = 0;
        repeatRequestTimeout = 1;
        disclaimerId = intent.getIntExtra(EXTRA_DISCLAIMER_ID, 0);
        startRequest();
    }

    private void startRequest() {
        repeatCount += 1;
        // Checked before each request, so at most ten requests are sent. The tenth failure still
        // sleeps 512 seconds before this returns, which is 1023 seconds of sleep in all.
        if (repeatCount > MAX_REPEAT_COUNT) return;
        try {
            // A successful response ends the work without any further handling of its body.
            if (!APIService.getInstance().getDocApi()
                    .disclaimerIterate(new DisclaimerRequest(disclaimerId)).execute().isSuccessful()) {
                try { Thread.sleep(repeatRequestTimeout * 1000);
                } catch (InterruptedException ignored) { }
                repeatRequestTimeout *= 2;
                startRequest();
            }
        } catch (IOException e) {
            try {
                Thread.sleep(repeatRequestTimeout * 1000);
            } catch (InterruptedException ignored) { }
            repeatRequestTimeout *= 2;
            startRequest();
        }
    }
}
