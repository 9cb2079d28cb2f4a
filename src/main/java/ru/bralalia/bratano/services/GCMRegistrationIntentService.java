/*
 * Sends the device's saved push token to the server, but only when a token is stored and the user
 * has an auth token. On an I/O error, sendPushToken waits through delayForNextTry and then calls
 * itself again.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import java.io.IOException;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.client.ClientPushTokenPostRequest;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.AuthInfoHandler;

/**
 * Уведомляем сервер, что наше приложение установлено на устройство,
 * отправляем ему токен устройства.
 */
public class GCMRegistrationIntentService extends SafeJobIntentService {
    private static final String TAG = "GcmRegistrationService";
    private int sendTimeout = 1;

    public static void launch(Context context) {
        Intent intent = new Intent();
        enqueueWork(context, GCMRegistrationIntentService.class, Jobber.GCM_REGISTRATION_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String pushToken = ApplicationSettings.getPushToken(this);
        if (pushToken == null) return;
        // Reset on each run because the field persists on the service instance and grows with
        // every failed try.
        sendTimeout = 1;
        Log.d(TAG, "Start send token");

        // Without a user token the server call is skipped, and nothing here retries it later.
        if (AuthInfoHandler.getInstance().getUserToken() != null)
            sendPushToken(pushToken);
        else Log.d(TAG, "Token not sent. User not registered");
    }

    private void sendPushToken(String token) {
        if (token == null) {
            Log.d(TAG, "Token is null");
            return;
        }

        // On an I/O error it sleeps and calls itself again; an error response from the server
        // ends this attempt.
        try {
            if (APIService.getInstance().getDocApi()
                    .clientPushTokenPost(new ClientPushTokenPostRequest(token)).execute().isSuccessful())
                Log.d(TAG, "Token sent");
            else {
                Log.d(TAG, "Token not accepted by server");
            }
        } catch (IOException e) {
            delayForNextTry();
            sendPushToken(token);
        }
    }

    private void delayForNextTry() {
        // The delay is doubled before the sleep, so the first retry waits 2 seconds, then 4, then
        // 8, and so on. The log shows the wait that is about to happen.
        sendTimeout *= 2;
        Log.d(TAG, "Token send failed. Next try after " + sendTimeout + " seconds");

        try {
            Thread.sleep(sendTimeout * 1000);
        } catch (InterruptedException e) { }
    }
}
