/*
 * The sealed parent, so the loyalty item models form a closed set.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

sealed class LoyaltyItemPresentModel
