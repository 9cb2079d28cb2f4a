/*
 * Size spec for MATCH_PARENT; as the left operand of plus it sets the width.
 */
package ru.bralalia.bratano.ui.views.utils

import android.view.ViewGroup

object Match : AbsPartOfSizeSpecification() {
    override val spec = ViewGroup.LayoutParams.MATCH_PARENT
}
