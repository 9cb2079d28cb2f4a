// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on the process-wide in-memory store. As in Realm, each thread gets one instance, counted:
 * every getDefaultInstance() needs its close(), and the instance is closed when the count reaches zero.
 */
public class Realm implements Closeable {

    private static final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();

    private int references;
    private boolean closed;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        Realm realm = threadInstance.get();
        if (realm == null || realm.closed) {
            realm = new Realm();
            threadInstance.set(realm);
        }
        realm.references++;
        return realm;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        Store.checkWrite();
    }

    public <E extends RealmModel> RealmQuery<E> where(final Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> Store.table(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        Store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        Store.end(true);
    }

    /** Puts the store back as it was when the transaction began. */
    public void cancelTransaction() {
        checkOpen();
        Store.end(false);
    }

    public boolean isInTransaction() {
        return !closed && Store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) { executeTransactionAsync(transaction, null, null); }

    /** Runs the transaction at once on an instance of its own; the callback comes on the next turn of this thread's looper. */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkOpen();
        Realm background = new Realm();
        background.references = 1;
        try {
            background.executeTransaction(transaction);
            Store.post(() -> {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            });
        } catch (RuntimeException | Error e) {
            Store.post(() -> {
                if (onError != null) {
                    onError.onError(e);
                }
            });
        } finally {
            background.close();
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> copy(Iterable<E> objects, boolean update, boolean out) {
        if (out) {
            checkOpen();
        } else {
            checkWrite();
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied.");
            } else if (out && !Store.isLive(object) && !(objects instanceof RealmResults)) {
                // A query's results are copied as they were when it ran, as a Realm reads one version until it
                // refreshes, so an object that another thread deleted since is still copied.
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            } else if (update && Store.primaryKey(object.getClass()) == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            }
            copies.add((E) (out ? Store.copyOut(object, cache) : Store.copyIn(object, update, cache)));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealm(E object) { return copy(Collections.singletonList(object), false, false).get(0); }
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) { return copy(objects, false, false); }
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return copy(Collections.singletonList(object), true, false).get(0); }
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) { return copy(objects, true, false); }
    public void insert(RealmModel object) { copyToRealm(object); }
    public void insert(Collection<? extends RealmModel> objects) { copyToRealm(new ArrayList<RealmModel>(objects)); }

    public void insertOrUpdate(RealmModel object) { copy(Collections.singletonList(object), Store.primaryKey(object.getClass()) != null, false); }
    public void insertOrUpdate(Collection<? extends RealmModel> objects) { objects.forEach(this::insertOrUpdate); }
    public <E extends RealmModel> E copyFromRealm(E object) { return copy(Collections.singletonList(object), false, true).get(0); }
    /** As Realm's: a null collection copies to an empty list. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) { return objects == null ? new ArrayList<E>() : copy(objects, false, true); }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        Store.delete(Store.table(clazz));
    }

    public void deleteAll() {
        checkWrite();
        for (Class<?> clazz : Store.classes()) {
            Store.delete(Store.table(clazz));
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** Closing an instance that is in a transaction cancels the transaction. */
    @Override
    public void close() {
        if (closed || --references > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        if (threadInstance.get() == this) {
            threadInstance.remove();
        }
    }
}
