/*
 * Downloads the application FAQ, replaces every stored FAQQuestionRealmObject with the new set,
 * then posts a cache-refreshed event on the Otto bus. onHandleWork resets the retry state and
 * calls request. Failures go through planForNextRequest, which sleeps, doubles the delay and calls
 * request again.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.SafeJobIntentService;

import io.realm.Realm;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Response;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicArrayTemplateResponse;
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject;
import ru.bralalia.bratano.data.FAQQuestion;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.FAQCacheRefreshedOttoEvent;

@SuppressWarnings("Convert2Diamond")
public class FetchFAQIntentService extends SafeJobIntentService {

    private static final int MAX_REPEAT_COUNT = 10;
    private int repeatCount;
    private int repeatRequestTimeout  = 1;

    public static void start(Context context) {
        Intent intent = new Intent();
        enqueueWork(context, FetchFAQIntentService.class, Jobber.FETCH_FAQ_JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        repeatCount = 0;
        repeatRequestTimeout = 1;
        request();
    }

    private void request() {
        // The count is checked after the request, not before it. Requests one to ten each schedule
        // a retry on failure and the eleventh failure stops, so there are up to eleven requests
        // and 1+2+...+512 = 1023 seconds of sleep.
        repeatCount += 1;
        try {
            Response<BasicArrayTemplateResponse<List<FAQQuestion>>> response = APIService.getInstance().getDocApi()
                    .applicationFaq().execute();
            if (response.isSuccessful()) {
                BasicArrayTemplateResponse<List<FAQQuestion>> body = response.body();

                if (body != null) {
                    saveFAQs(body.getData());
                    // Posted whenever a body arrived, including when its data is null and saveFAQs
                    // stored nothing.
                    OttoBus.getInstance().post(new FAQCacheRefreshedOttoEvent());
                } else if (repeatCount <= MAX_REPEAT_COUNT) planForNextRequest();
            } else {
                if (repeatCount > MAX_REPEAT_COUNT) return;
                planForNextRequest();
            }
        } catch (IOException e) {
            if (repeatCount > MAX_REPEAT_COUNT) return;
            planForNextRequest();
        }
    }

    private void planForNextRequest() {
        try { Thread.sleep(repeatRequestTimeout * 1000);
        } catch (InterruptedException e) { }
        repeatRequestTimeout *= 2;
        request();
    }

    private void saveFAQs(List<FAQQuestion> faQs) {
        if(faQs == null) return;
        final Realm realm = Realm.getDefaultInstance();
        final List<FAQQuestionRealmObject> faqQuestionRealmObjects = new LinkedList<>();

        for (FAQQuestion faq : faQs) {
            faqQuestionRealmObjects.add(new FAQQuestionRealmObject(faq));
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deleting first removes questions the server no longer returns, since
                // copyToRealmOrUpdate on its own only inserts or overwrites by primary key.
                realm.delete(FAQQuestionRealmObject.class);
                realm.copyToRealmOrUpdate(faqQuestionRealmObjects);
            }
        });
        realm.close();
    }
}
