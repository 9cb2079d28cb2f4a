package ru.bralalia.bratano.base.adapters

import ru.bralalia.bratano.ui.views.doc.DocItemSeniorPresentModel

/**
 * A senior row: the source element and how its row looks.
 */
class SeniorItemPresentModel<out T>(
    val element: T,
    val model: DocItemSeniorPresentModel
) : DocItemPresentModel()
