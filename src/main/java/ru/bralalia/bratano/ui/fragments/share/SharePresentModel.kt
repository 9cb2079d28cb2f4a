/*
 * Display text for the share screen; only buttonText has no default.
 */
package ru.bralalia.bratano.ui.fragments.share

data class SharePresentModel(
	val promo: String = "",
	val title: String = "",
	val description: String = "",
	val legacyTitle: String = "",
	val buttonText: String
)
