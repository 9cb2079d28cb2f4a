/*
 * Sealed root of row models the operations adapter can display.
 */
package ru.bralalia.bratano.ui.fragments.transactions

sealed class OperationPresentModel
