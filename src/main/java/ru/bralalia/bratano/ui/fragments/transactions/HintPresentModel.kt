/*
 * Single-text list item model shown as a hint among operations.
 */
package ru.bralalia.bratano.ui.fragments.transactions

data class HintPresentModel(val title: String) : OperationPresentModel()
