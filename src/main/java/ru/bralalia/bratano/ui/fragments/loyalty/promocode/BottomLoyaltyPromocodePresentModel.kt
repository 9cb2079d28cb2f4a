/*
 * Carries the three texts the fragment puts into its views, each defaulting to empty.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.promocode

data class BottomLoyaltyPromocodePresentModel(val promocode: String = "",
                                              val description: String = "",
                                              val buttonText: String = "")
