/*
 * Lets a host report whether fragment transactions may be committed now.
 */
package ru.bralalia.bratano.ui.fragments.base;

public interface FragmentTransactionAllowable {
    boolean isTransactionAllowed();
}
