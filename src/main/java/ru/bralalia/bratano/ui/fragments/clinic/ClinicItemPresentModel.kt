/*
 * Sealed root of clinic screen items, so `when` over them can be exhaustive.
 */
package ru.bralalia.bratano.ui.fragments.clinic

sealed class ClinicItemPresentModel
