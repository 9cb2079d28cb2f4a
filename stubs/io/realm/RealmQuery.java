// Stands in for Realm Java 5.x (its native core has no JVM build).
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Conditions are tested on field values read by reflection; a dotted path follows links, and through a list it
 * matches when any element does. Each group is a list of OR-ed terms, each term a list of AND-ed conditions.
 */
public class RealmQuery<E> {

    final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final ArrayDeque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<Consumer<List<E>>> order = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean test(List<List<Predicate<Object>>> group, Object o) {
        return group.stream().anyMatch(term -> term.stream().allMatch(condition -> condition.test(o)));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        return add(o -> Store.values(o, fieldName).stream().anyMatch(test));
    }

    private static boolean integral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean eq(Object a, Object b, Case casing) {
        if (a instanceof String && b instanceof String && casing == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    private RealmQuery<E> is(String fieldName, Object value, Case casing) {
        return any(fieldName, v -> eq(v, value, casing));
    }

    private RealmQuery<E> isNot(String fieldName, Object value) {
        return any(fieldName, v -> !eq(v, value, Case.SENSITIVE));
    }

    private RealmQuery<E> isIn(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return any(fieldName, v -> Arrays.stream(values).anyMatch(value -> eq(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) { return is(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) { return is(fieldName, value, casing); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return is(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return is(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return is(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String fieldName, String value) { return isNot(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return isNot(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return isNot(fieldName, value); }
    public RealmQuery<E> in(String fieldName, String[] values) { return isIn(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Integer[] values) { return isIn(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Long[] values) { return isIn(fieldName, values); }
    public RealmQuery<E> beginsWith(String fieldName, String value) { return beginsWith(fieldName, value, Case.SENSITIVE); }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return any(fieldName, v -> v instanceof String
                && ((String) v).regionMatches(casing == Case.INSENSITIVE, 0, value, 0, value.length()));
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return any(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return any(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        return add(o -> test(group, o));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    private static Object first(Object o, String fieldName) {
        List<Object> values = Store.values(o, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) { return sort(new String[] {fieldName}, new Sort[] {sortOrder}); }

    /** Sorts are stable and run in the order given, so a later sort call decides ties last. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            final String name = fieldNames[i];
            final int sign = sortOrders[i] == Sort.DESCENDING ? -1 : 1;
            Comparator<E> next = (a, b) -> sign * compare(first(a, name), first(b, name));
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        final Comparator<E> byFields = comparator;
        order.add(list -> list.sort(byFields));
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        order.add(list -> {
            Set<Object> seen = new HashSet<>();
            list.removeIf(e -> !seen.add(first(e, fieldName)));
        });
        return this;
    }

    /** The conditions and order as they stand now: later calls on this query do not change it. */
    private Supplier<List<E>> frozen() {
        // Only a closed Realm is checked here, so in this stub a query built on one thread runs on
        // any other thread, unlike Realm, which throws IllegalStateException when a Realm or its
        // queries are used from a thread other than the one that opened it.
        if (realm != null && realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        List<List<Predicate<Object>>> root = groups.peek().stream().map(ArrayList::new).collect(Collectors.toList());
        List<Consumer<List<E>>> steps = new ArrayList<>(order);
        return () -> {
            List<E> out = source.get().stream()
                    .filter(e -> (!(e instanceof RealmModel) || RealmObject.isValid((RealmModel) e)) && test(root, e))
                    .collect(Collectors.toCollection(ArrayList::new));
            steps.forEach(step -> step.accept(out));
            return out;
        };
    }

    private Number extreme(String fieldName, int sign) {
        Number best = (Number) frozen().get().stream().flatMap(e -> Store.values(e, fieldName).stream())
                .filter(v -> v instanceof Number).max((a, b) -> sign * compare(a, b)).orElse(null);
        if (best == null) {
            return null;
        }
        // In this stub every whole-number result comes back as a Long and every other as a Double,
        // so a float field's extreme is a Double, unlike Realm, which gives a Float for float
        // fields; values that are not numbers are skipped here, where Realm throws
        // IllegalArgumentException for a field of a type it cannot aggregate.
        return integral(best) ? (Number) best.longValue() : (Number) best.doubleValue();
    }

    public Number max(String fieldName) { return extreme(fieldName, 1); }
    public Number min(String fieldName) { return extreme(fieldName, -1); }
    public long count() { return frozen().get().size(); }
    public RealmResults<E> findAll() { return new RealmResults<>(realm, frozen()); }

    /** Runs at once; the listeners added to the result fire on the next turn of this thread's looper. */
    public RealmResults<E> findAllAsync() {
        // Runs on any thread in this stub, unlike Realm, which throws IllegalStateException when
        // an async query is started on a thread that has no Looper.
        RealmResults<E> results = findAll();
        Store.loaded(results);
        return results;
    }

    public E findFirst() {
        List<E> found = frozen().get();
        return found.isEmpty() ? null : found.get(0);
    }

    /** When nothing matches, the result is an invalid placeholder, as an async query that found nothing. */
    public E findFirstAsync() {
        E found = findFirst();
        if (found == null && clazz != null) {
            found = Store.newInstance(clazz);
            ((RealmObject) found).managed = true;
            ((RealmObject) found).deleted = true;
        }
        if (found != null) {
            Store.loaded(found);
        }
        return found;
    }
}
