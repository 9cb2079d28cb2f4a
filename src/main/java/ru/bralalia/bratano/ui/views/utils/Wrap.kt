package ru.bralalia.bratano.ui.views.utils

import android.view.ViewGroup

object Wrap : AbsPartOfSizeSpecification() {
    /**
     * WRAP_CONTENT is the framework's -2 flag, distinct from Match.
     */
    override val spec = ViewGroup.LayoutParams.WRAP_CONTENT
}
