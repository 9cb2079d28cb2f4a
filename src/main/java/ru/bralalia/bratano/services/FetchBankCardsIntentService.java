/*
 * Downloads the user's bank cards with RxJava on an io thread, turns them into BankCardRealm
 * objects, replaces the cached cards in Realm and posts BankCardsCacheRefreshedOttoEvent.
 * onHandleWork only starts the subscription and returns, while the download goes on. Errors reach
 * an empty consumer and leave the cache unchanged.
 */
package ru.bralalia.bratano.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.SafeJobIntentService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.BankCardsCacheRefreshedOttoEvent;

public class FetchBankCardsIntentService extends SafeJobIntentService {

    private static final String LOG_TAG = FetchBankCardsIntentService.class.getSimpleName();
    private static final int MAX_REPEAT_COUNT = 10;

    /**
     * Holds the running subscription, so a later startRequest on the same instance disposes it
     * before subscribing again.
     */
    private Disposable disposableCards;

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        // A null context is ignored rather than enqueued.
        enqueueWork(context, FetchBankCardsIntentService.class, Jobber.FETCH_BANK_CARD_JOB_ID, new Intent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Log.d(LOG_TAG, "Start request bank cards list");
        startRequest();
    }

    private void startRequest() {
        Log.d(LOG_TAG, "Begin request");

        if (disposableCards != null && !disposableCards.isDisposed()) {
            disposableCards.dispose();
        }
        disposableCards = APIService.getInstance()
                .getDocApi()
                .cardList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retry(MAX_REPEAT_COUNT)
                .map(new Function<BasicDataResponse<List<BankCard>>, List<BankCardRealm>>() {
                    @Override
                    public List<BankCardRealm> apply(BasicDataResponse<List<BankCard>> listBasicDataResponse) throws Exception {
                        if (listBasicDataResponse.getData() == null) {
                            // Turning null data into an error means the consumer that wipes and
                            // refills the cache never runs.
                            throw new UnsupportedOperationException("FetchBankCardService returned null");
                        }
                        List<BankCardRealm> bankCards = new ArrayList<>();
                        for (BankCard bankCard : listBasicDataResponse.getData()) {
                            bankCards.add(new BankCardRealm(bankCard));
                        }
                        return bankCards;
                    }
                })
                .subscribe(new Consumer<List<BankCardRealm>>() {
                    @Override
                    public void accept(final List<BankCardRealm> bankCards) throws Exception {
                        // Runs on an io thread, so a Realm instance is opened and closed here for
                        // this thread.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm1) {
                                // Delete and copy share one transaction, so cards gone from the
                                // server leave the cache and readers never see the table empty in
                                // between.
                                realm1.delete(BankCardRealm.class);
                                realm1.copyToRealmOrUpdate(bankCards);
                            }
                        });
                        realm.close();
                        // The event is posted from the io thread after the Realm is closed.
                        OttoBus.getInstance().post(new BankCardsCacheRefreshedOttoEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
