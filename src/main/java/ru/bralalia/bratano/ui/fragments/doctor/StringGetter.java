/*
 * Extracts from an item the text that a search filter matches.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

public interface StringGetter<Type> {

    String getString(Type item);

}
