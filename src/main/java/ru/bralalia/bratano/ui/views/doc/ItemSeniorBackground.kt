/*
 * Common parent type for the row background choices that DocItemSeniorView renders.
 */
package ru.bralalia.bratano.ui.views.doc

sealed class ItemSeniorBackground
