/*
 * Downloads the address list in a background job, replaces the cached addresses in Realm with it,
 * then posts AddressesCacheRefreshedOttoEvent. request and planForNextRequest call each other to
 * retry after an unsuccessful response, an empty body or any exception. Each retry sleeps the job
 * thread for a delay that doubles every time, and repeatCount caps the number of calls in one job.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.cache.realm.mapper.address.AddressJsonToRealmMapper;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.AddressesCacheRefreshedOttoEvent;

public class FetchAddressesIntentService extends SafeJobIntentService {

    private static final int MAX_REPEAT_COUNT = 3;

    private int repeatCount;
    /**
     * Delay in seconds before the next retry; onHandleWork resets it and repeatCount, so each job
     * starts over.
     */
    private int repeatRequestTimeout = 1;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        // A null context is ignored rather than enqueued.
        enqueueWork(context, FetchAddressesIntentService.class, Jobber.FETCH_ADDRESS_JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        repeatCount = 0;
        repeatRequestTimeout = 1;
        request();
    }

    private void request() {
        repeatCount++;
        // With MAX_REPEAT_COUNT 3, calls 1 to 3 may reach the network. Sleeps of 1 s and 2 s fall
        // between them, and a 4 s sleep follows a third failure; call 4 then returns at once.
        if (repeatCount > MAX_REPEAT_COUNT) {
            //do not repeat this request next time
            return;
        }
        try {
            Response<BasicDataResponse<List<AddressJson>>> response = APIService.getInstance().getDocApi().getAddressList().execute();
            if (response.isSuccessful()) {
                BasicDataResponse<List<AddressJson>> addressListResponse = response.body();
                if (addressListResponse != null) {
                    saveAddresses(addressListResponse.getData());
                    OttoBus.getInstance().post(new AddressesCacheRefreshedOttoEvent());
                } else {
                    planForNextRequest();
                }
            } else {
                planForNextRequest();
            }
        } catch (Exception ex) {
            planForNextRequest();
        }
    }

    private void planForNextRequest() {
        try {
            Thread.sleep(repeatRequestTimeout * 1000);
        } catch (InterruptedException ignored) {
        }
        repeatRequestTimeout *= 2;
        request();
    }

    private void saveAddresses(List<AddressJson> addressList) {
        // Null data stores nothing, though request still posts the refreshed event afterwards.
        if (addressList == null) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();

        final List<AddressInfoRealmObject> persistedAddressList = new ArrayList<>();

        AddressJsonToRealmMapper mapper = new AddressJsonToRealmMapper();
        for (AddressJson addressJson : addressList) {
            persistedAddressList.add(mapper.map(addressJson));
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clearing first drops addresses absent from the new list. Both steps share one
                // transaction, so readers see either the old set or the new one.
                realm.delete(AddressInfoRealmObject.class);
                realm.copyToRealmOrUpdate(persistedAddressList);
            }
        });
        realm.close();
    }
}
