/*
 * Sealed base type for partner list rows, so a `when` over its subclasses can be exhaustive.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

sealed class PartnerListItemPresentModel
