package ru.bralalia.bratano.base.adapters

import ru.bralalia.bratano.ui.views.doc.MiddlePresentModel

/**
 * A middle row: the source element and how its row looks.
 */
class MiddleItemPresentModel<out T>(
    val element: T,
    val model: MiddlePresentModel
) : DocItemPresentModel()
