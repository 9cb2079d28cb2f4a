// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

/** The one in-memory database of the process: stored objects by class, the write lock and the change listeners. */
final class Store {

    private static final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<>();
    private static final List<Watch> watches = new ArrayList<>();
    private static final ReentrantLock writeLock = new ReentrantLock();
    private static Map<Class<?>, List<Object>> savedTables;
    private static Map<Object, Object[]> savedValues;
    static volatile long version;

    private Store() {
    }

    /** The persisted fields: those of the class and its superclasses below RealmObject, less static, transient and @Ignore ones. */
    static List<Field> fields(Class<?> c) {
        return fieldCache.computeIfAbsent(c, key -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = key; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && !f.isAnnotationPresent(Ignore.class)) {
                        f.setAccessible(true);
                        list.add(f);
                    }
                }
            }
            return list;
        });
    }

    static Field primaryKey(Class<?> c) {
        return fields(c).stream().filter(f -> f.isAnnotationPresent(PrimaryKey.class)).findFirst().orElse(null);
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T newInstance(Class<T> c) {
        try {
            Constructor<T> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + c.getName(), e);
        }
    }

    static Field field(Class<?> c, String name) {
        return fields(c).stream().filter(f -> f.getName().equals(name)).findFirst().orElseThrow(
                () -> new IllegalArgumentException("Invalid field name: '" + name + "' in " + c.getSimpleName()));
    }

    /** Every value the dotted path reaches; lists on the way are flattened, so a condition holds if any element meets it. */
    static List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object c : current) {
                Object v = c == null ? null : get(field(c.getClass(), name), c);
                if (v instanceof List) {
                    next.addAll((List<?>) v);
                } else if (c != null) {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    static synchronized <E> List<E> table(Class<E> c) {
        @SuppressWarnings("unchecked") List<E> t = (List<E>) tables.get(c);
        return t == null ? new ArrayList<E>() : new ArrayList<>(t);
    }

    static synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    static boolean isManaged(Object o) {
        return o instanceof RealmObject && ((RealmObject) o).managed;
    }

    static boolean isLive(Object o) {
        return isManaged(o) && !((RealmObject) o).deleted;
    }

    /** Stores obj and all it links to; with update, an object whose primary key is stored already is written over in place. */
    static synchronized Object copyIn(Object obj, boolean update, Map<Object, Object> cache) {
        if (isManaged(obj)) {
            if (((RealmObject) obj).deleted) {
                throw new IllegalArgumentException("Object is no longer valid to operate on. Was it deleted?");
            }
            return obj;
        }
        if (cache.containsKey(obj)) {
            return cache.get(obj);
        }
        Class<?> c = obj.getClass();
        Object target = null;
        Field pk = primaryKey(c);
        for (Object o : pk == null ? Collections.emptyList() : table(c)) {
            if (Objects.equals(get(pk, o), get(pk, obj))) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + get(pk, obj) + " (" + c.getSimpleName() + ")");
                }
                target = o;
            }
        }
        if (target == null) {
            target = newInstance(c);
            ((RealmObject) target).managed = true;
            tables.computeIfAbsent(c, k -> new ArrayList<>()).add(target);
        }
        cache.put(obj, target);
        for (Field f : fields(c)) {
            Object v = get(f, obj);
            if (RealmList.class.isAssignableFrom(f.getType())) {
                fill(f, target, v, update, cache);
            } else {
                set(f, target, v instanceof RealmModel ? copyIn(v, update, cache) : v);
            }
        }
        version++;
        return target;
    }

    /** Puts the elements (stored first) into the stored object's own managed list of that field, which it gets if it has none. */
    private static void fill(Field f, Object target, Object v, boolean update, Map<Object, Object> cache) {
        List<Object> items = v == null ? Collections.emptyList() : ((List<?>) v).stream()
                .map(e -> e instanceof RealmModel ? copyIn(e, update, cache) : e).collect(Collectors.toList());
        @SuppressWarnings("unchecked") RealmList<Object> list = (RealmList<Object>) get(f, target);
        if (list == null || list.parent != target) {
            list = new RealmList<>();
            list.managed = true;
            list.parent = (RealmModel) target;
            set(f, target, list);
        }
        list.items.clear();
        list.items.addAll(items);
    }

    /** A detached deep copy; an object met twice is copied once. */
    static Object copyOut(Object o, Map<Object, Object> cache) {
        if (!(o instanceof RealmModel)) {
            return o;
        } else if (cache.containsKey(o)) {
            return cache.get(o);
        }
        Object copy = newInstance(o.getClass());
        cache.put(o, copy);
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                ((RealmList<?>) v).forEach(e -> list.items.add(copyOut(e, cache)));
                set(f, copy, list);
            } else {
                set(f, copy, copyOut(v, cache));
            }
        }
        return copy;
    }

    /** Removes the objects, marks them invalid and unlinks them from every stored object and list. */
    static synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (isLive(o)) {
                gone.add(o);
                ((RealmObject) o).deleted = true;
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<Object> t : tables.values()) {
            t.removeIf(gone::contains);
            for (Object o : t) {
                for (Field f : fields(o.getClass())) {
                    Object v = get(f, o);
                    if (v instanceof RealmList) {
                        ((RealmList<?>) v).items.removeIf(gone::contains);
                    } else if (v != null && gone.contains(v)) {
                        set(f, o, null);
                    }
                }
            }
        }
        version++;
    }

    static void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    static boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Takes the write lock and notes every stored object's field values (and list contents) to put back on cancel. */
    static void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (Store.class) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    List<Field> fs = fields(o.getClass());
                    Object[] values = new Object[fs.size() * 2];
                    for (int i = 0; i < fs.size(); i++) {
                        values[2 * i] = get(fs.get(i), o);
                        values[2 * i + 1] = values[2 * i] instanceof RealmList ? new ArrayList<>((RealmList<?>) values[2 * i]) : null;
                    }
                    savedValues.put(o, values);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    static void end(boolean commit) {
        checkWrite();
        synchronized (Store.class) {
            if (commit) {
                // As Realm's setter of a stored object's list fills the object's own list, a list (or null) set in the
                // transaction is taken into the object's own managed list.
                for (Class<?> c : classes()) {
                    for (Object o : table(c)) {
                        for (Field f : fields(c)) {
                            Object v = get(f, o);
                            if (RealmList.class.isAssignableFrom(f.getType()) && !(v instanceof RealmList && ((RealmList<?>) v).parent == o)) {
                                fill(f, o, v, true, new IdentityHashMap<>());
                            }
                        }
                    }
                }
            } else {
                for (List<Object> t : tables.values()) {
                    for (Object o : t) {
                        ((RealmObject) o).deleted = true;
                    }
                }
                tables.clear();
                tables.putAll(savedTables);
                for (Map.Entry<Object, Object[]> e : savedValues.entrySet()) {
                    List<Field> fs = fields(e.getKey().getClass());
                    Object[] values = e.getValue();
                    for (int i = 0; i < fs.size(); i++) {
                        set(fs.get(i), e.getKey(), values[2 * i]);
                        if (values[2 * i + 1] != null) {
                            ((RealmList<Object>) values[2 * i]).items.clear();
                            ((RealmList<Object>) values[2 * i]).items.addAll((List<Object>) values[2 * i + 1]);
                        }
                    }
                    ((RealmObject) e.getKey()).deleted = false;
                }
            }
            savedTables = null;
            savedValues = null;
            version++;
        }
        writeLock.unlock();
        if (commit) {
            notifyWatches();
        }
    }

    /** A listener on a collection or an object: it fires when what it watches no longer looks as it did. */
    private static final class Watch {
        final Object target;
        final Object listener;
        final Looper looper = Looper.myLooper();
        Object last;

        Watch(Object target, Object listener) {
            this.target = target;
            this.listener = listener;
            this.last = fingerprint(target);
        }

        @SuppressWarnings("unchecked")
        void fire() {
            last = fingerprint(target);
            if (listener instanceof RealmObjectChangeListener) {
                boolean deleted = !RealmObject.isValid((RealmModel) target);
                ((RealmObjectChangeListener<RealmModel>) listener).onChange((RealmModel) target, () -> deleted);
            } else {
                ((RealmChangeListener<Object>) listener).onChange(target);
            }
        }

        void check() {
            if (!Objects.equals(fingerprint(target), last)) {
                fire();
            }
        }
    }

    static void watch(Object target, Object listener) {
        Watch w = new Watch(target, listener);
        synchronized (Store.class) {
            watches.add(w);
        }
    }

    static synchronized void unwatch(Object target, Object listener) {
        watches.removeIf(w -> w.target == target && (listener == null || w.listener == listener));
    }

    private static synchronized List<Watch> watches() {
        return new ArrayList<>(watches);
    }

    /** Listeners registered on this thread are checked at once; those of other looper threads on their looper. */
    static void notifyWatches() {
        for (Watch w : watches()) {
            if (w.looper == null || w.looper == Looper.myLooper()) {
                w.check();
            } else {
                new Handler(w.looper).post(w::check);
            }
        }
    }

    /** Runs on the next turn of this thread's looper, or at once on a thread without one. */
    static void post(Runnable task) {
        if (Looper.myLooper() != null) {
            new Handler(Looper.myLooper()).post(task);
        } else {
            task.run();
        }
    }

    /** An async query's result is "loaded" on the next turn of this thread's looper: its listeners fire once then. */
    static void loaded(Object target) {
        post(() -> watches().stream().filter(w -> w.target == target).forEach(Watch::fire));
    }

    /**
     * The elements (or the object) with their field values, and those of the objects they link to
     * (in lists too), so that, as Realm notifies, a change of a field of a linked object counts;
     * an object met again on the way counts by identity.
     */
    private static Object fingerprint(Object target) {
        List<Object> fp = new ArrayList<>();
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : target instanceof Collection ? (Collection<?>) target : Collections.singletonList(target)) {
            fp.add(value(o, seen));
        }
        return fp;
    }

    private static Object value(Object v, Set<Object> seen) {
        if (v instanceof List) {
            return ((List<?>) v).stream().map(e -> value(e, seen)).collect(Collectors.toList());
        } else if (!(v instanceof RealmObject) || !seen.add(v)) {
            return v instanceof RealmModel ? System.identityHashCode(v) : v;
        }
        List<Object> fp = new ArrayList<>();
        fp.add(System.identityHashCode(v));
        fp.add(RealmObject.isValid((RealmModel) v));
        for (Field f : fields(v.getClass())) {
            fp.add(value(get(f, v), seen));
        }
        return fp;
    }
}
