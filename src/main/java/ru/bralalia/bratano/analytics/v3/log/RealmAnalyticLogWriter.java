/*
 * Persists analytics log bodies to the default Realm. The constructor registers the source name as
 * an AnalyticLogSourceRealm row if it is absent, and saveLogs serializes each map with Gson into
 * an AnalyticLogRealm row tagged with that source. Both writes run as asynchronous Realm
 * transactions. Each call opens its own Realm instance, which the success or error callback then
 * closes.
 */
package ru.bralalia.bratano.analytics.v3.log;

import com.google.gson.Gson;

import io.realm.Realm;

import java.util.Map;

import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm;

public class RealmAnalyticLogWriter implements AnalyticLogWriter {

    private String source;
    private Gson gson;

    public RealmAnalyticLogWriter(String source) {
        this.source = source;
        gson = new Gson();
        saveSource(source);
    }

    @Override
    public void saveLogs(Map<String, Object> logBody) {
        final AnalyticLogRealm analyticLogRealm = new AnalyticLogRealm();
        analyticLogRealm.setSource(source);
        analyticLogRealm.setJson(gson.toJson(logBody));
        final Realm realm = Realm.getDefaultInstance();
        // The transaction body receives its own background Realm as a parameter, which shadows the
        // outer one, so the object is copied in there. executeTransactionAsync needs a Looper on
        // the calling thread, and the callbacks run on that thread.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(analyticLogRealm);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The instance is closed in the callbacks rather than right after the call, so it
                // stays open until the asynchronous write finishes.
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    private void saveSource(String source) {
        final Realm realm = Realm.getDefaultInstance();
        // The lookup runs synchronously before any insert, so if a row with this sourceName
        // already exists, nothing is written.
        AnalyticLogSourceRealm sourceRealm = realm
                .where(AnalyticLogSourceRealm.class)
                .equalTo("sourceName", source)
                .findFirst();
        if(sourceRealm == null) {
            final AnalyticLogSourceRealm analyticLogSourceRealm = new AnalyticLogSourceRealm();
            analyticLogSourceRealm.setSourceName(source);
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(analyticLogSourceRealm);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    if (!realm.isClosed()) {
                        realm.close();
                    }
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    if (!realm.isClosed()) {
                        realm.close();
                    }
                }
            });
        } else {
            // With no insert scheduled, the instance is closed at once.
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }
}
