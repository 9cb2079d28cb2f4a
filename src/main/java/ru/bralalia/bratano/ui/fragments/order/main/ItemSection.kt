/*
 * Places an item by section type and index, which default to SIMPLE and 0.
 */
package ru.bralalia.bratano.ui.fragments.order.main

data class ItemSection(
        val type: SectionType = SectionType.SIMPLE,
        val index: Int = 0
)
