/*
 * Stand-in for Realm's RealmQuery (Realm's native library loads only on Android): conditions are
 * ANDed, or() starts another group, and a row matches when any group matches, as Realm reads them.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> rows;
    private final List<List<String[]>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(List<E> rows) {
        this.rows = rows;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        groups.get(groups.size() - 1).add(new String[]{field, value});
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E row : rows) if (matches(row)) found.add(row);
        if (sortField != null) {
            Comparator<E> byField = (a, b) -> compare(Realm.value(a, sortField), Realm.value(b, sortField));
            Collections.sort(found, sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        // These results are a fixed snapshot; Realm's RealmResults update themselves after later
        // writes.
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(E row) {
        for (List<String[]> group : groups) {
            boolean all = true;
            // A field that is not a String never equals the String value here, while Realm rejects
            // such a type mismatch.
            for (String[] c : group) all &= Objects.equals(Realm.value(row, c[0]), c[1]);
            if (all) return true;
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return ((Comparable) a).compareTo(b);
    }
}
