/*
 * Adding two specs with plus builds MarginLayoutParams: the left operand gives the width, and the
 * right operand or Int gives the height.
 */
package ru.bralalia.bratano.ui.views.utils

import android.view.ViewGroup

abstract class AbsPartOfSizeSpecification : PartOfSizeSpecification {

    operator fun plus(other: PartOfSizeSpecification) =
        doPlus(other.spec)

    operator fun plus(other: Int) =
        doPlus(other)

    private fun doPlus(other: Int) =
        ViewGroup.MarginLayoutParams(this.spec, other)
}
