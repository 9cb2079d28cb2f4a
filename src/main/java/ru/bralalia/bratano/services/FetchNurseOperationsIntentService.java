/*
 * Downloads the nurse operations list, maps each JSON item to a Realm object, replaces all stored
 * NurseOperationRealm rows with the result and posts NurseOperationsUpdatedEvent.
 * requestNurseOperations sends one request and hands off to onRequestSuccess or onRequestFailed.
 * onRequestFailed sleeps, doubles the delay and calls requestNurseOperations again until the limit
 * is passed. It then posts the same event, so listeners hear of both a finished fetch and an
 * abandoned one.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.mapper.nurse.NurseOperationJsonToRealmMapper;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.nurse.NurseOperationsUpdatedEvent;

public class FetchNurseOperationsIntentService extends SafeJobIntentService {
    private static final String LOG_TAG = FetchNurseOperationsIntentService.class.getSimpleName();
    /**
     * Allows up to four requests. The failures of requests one to three sleep 1, 2 and 4 seconds
     * before the next try, and the fourth failure posts the event and stops.
     */
    private static final int MAX_REPEAT_COUNT = 3;
    private int repeatCount = 0;
    private int repeatRequestTimeout = 1;
    private NurseOperationJsonToRealmMapper mapper = new NurseOperationJsonToRealmMapper();

    public static void start(Context context) {
        Intent intent = new Intent();
        enqueueWork(context, FetchNurseOperationsIntentService.class, Jobber.FETCH_NURSE_OPERATIONS_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d(LOG_TAG, "Start request nurse operations list");
        repeatCount = 0;
        // Reset for each work item because these fields persist on the service instance.
        repeatRequestTimeout = 1;
        requestNurseOperations();
    }

    private void requestNurseOperations() {
        Log.d(LOG_TAG, "Begin request");
        repeatCount += 1;
        try {
            Call<BasicDataResponse<List<NurseOperationJson>>> call = APIService.getInstance()
                    .getDocApi()
                    .nurseOperations();
            Response<BasicDataResponse<List<NurseOperationJson>>> response = call.execute();
            BasicDataResponse<List<NurseOperationJson>> body = response.body();

            // A successful status with an empty body is treated as a failure and retried.
            if (response.isSuccessful() && body != null) {
                onRequestSuccess(body.getData());
            } else {
                onRequestFailed();
            }
        } catch (IOException e) {
            onRequestFailed();
        }
    }

    private void onRequestSuccess(final List<NurseOperationJson> nurseOperationJsonList) {
        // A body whose data is null ends the run here, without saving and without posting the
        // event.
        if(nurseOperationJsonList == null) return;

        Log.d(LOG_TAG, "Request success");
        final Realm realm = Realm.getDefaultInstance();
        // Mapping is done before the transaction opens, so the transaction itself only deletes and
        // copies.
        final List<NurseOperationRealm> persistedNurseOperations = new ArrayList<>();
        for (NurseOperationJson nurseOperationJson : nurseOperationJsonList)
            persistedNurseOperations.add(mapper.map(nurseOperationJson));

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Delete and copy run in one transaction, so readers see either the old set or the
                // new one, and operations missing from the new list are dropped.
                realm.delete(NurseOperationRealm.class);
                realm.copyToRealm(persistedNurseOperations);
            }
        });
        realm.close();
        OttoBus.getInstance().post(new NurseOperationsUpdatedEvent());
    }

    private void onRequestFailed() {
        Log.d(LOG_TAG, "Request failed. Next repeat in " + repeatRequestTimeout + " seconds");
        if (repeatCount > MAX_REPEAT_COUNT) {
            Log.d(LOG_TAG, "Fetch nurse operations failed.");
            OttoBus.getInstance().post(new NurseOperationsUpdatedEvent());
            return;
        }
        try {
            Thread.sleep(repeatRequestTimeout * 1000);
        } catch (InterruptedException ignored) {
        }
        repeatRequestTimeout *= 2;
        requestNurseOperations();
    }
}
