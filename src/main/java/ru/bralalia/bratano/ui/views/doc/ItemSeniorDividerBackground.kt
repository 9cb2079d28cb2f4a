/*
 * Stateless background choice under which DocItemSeniorView shows its divider and sets no
 * drawable.
 */
package ru.bralalia.bratano.ui.views.doc

object ItemSeniorDividerBackground: ItemSeniorBackground()
