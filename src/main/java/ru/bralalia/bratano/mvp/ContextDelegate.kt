package ru.bralalia.bratano.mvp

import android.content.Context

/**
 * TODO need override equals
 */
interface ContextDelegate {

    /**
     * Null once the referenced object is gone, so callers must handle null.
     */
    val context: Context?
}
