/*
 * Sealed common base, so mixed popup elements share one list.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

sealed class PopupElement
