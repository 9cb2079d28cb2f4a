package ru.bralalia.bratano.ui.views.drums

/**
 * Only adapters implementing this are updated by OnScrollPickCenterItemListener. Other adapters
 * are ignored.
 */
interface SelectableItemAdapter {

    /**
     * Position of the currently selected item
     */
    var selectedItemPosition: Int
}
