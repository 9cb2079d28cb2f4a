/*
 * Section layout kind; the mapper picks COUPLED only for "coupled".
 */
package ru.bralalia.bratano.ui.fragments.order.main

enum class SectionType {
    SIMPLE,
    COUPLED
}
