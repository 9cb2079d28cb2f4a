/*
 * Exposes spec, the Int passed as a width or height to MarginLayoutParams.
 */
package ru.bralalia.bratano.ui.views.utils

interface PartOfSizeSpecification {
    val spec: Int
}
