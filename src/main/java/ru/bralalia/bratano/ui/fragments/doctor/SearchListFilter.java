/*
 * Case-insensitive substring filter over a shared list, using a StringGetter to take the text to
 * match from each item. It keeps a reference to the list, so each call sees the list's current
 * contents. Matches are returned in list order in a new list.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import java.util.ArrayList;
import java.util.List;

public class SearchListFilter<Type> {

    private List<Type> list;
    private StringGetter<Type> stringGetter;

    public SearchListFilter(List<Type> list, StringGetter<Type> stringGetter) {
        this.list = list;
        this.stringGetter = stringGetter;
    }

    public List<Type> filter(String query) {
        // A null list gives null, not an empty list.
        if (list == null) return null;
        List<Type> results = new ArrayList<>();

        for (Type type : list) {
            final String name = stringGetter.getString(type);
            // An empty query matches every item. Query "VA" matches "Ivanov" because both sides
            // are lowercased.
            if (name.toLowerCase().contains(query.toLowerCase())) {
                results.add(type);
            }
        }

        return results;
    }
}
