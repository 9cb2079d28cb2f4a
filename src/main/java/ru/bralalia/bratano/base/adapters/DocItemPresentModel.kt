/*
 * Sealed item model for document lists, with typed accessors for the element of a senior or middle
 * item.
 */
package ru.bralalia.bratano.base.adapters

sealed class DocItemPresentModel {

    /**
     * The safe casts check both the subclass and the reified element type; on a mismatch the
     * callback is skipped or null is returned, and the ifX methods return this so calls can chain.
     */
    inline fun <reified T> ifSenior(ifSenior: (T) -> Unit): DocItemPresentModel {
        val senior = (this as? SeniorItemPresentModel<*>)?.element
        (senior as? T)?.let(ifSenior)
        return this
    }

    inline fun <reified T> seniorOrNull(): T? {
        val senior = (this as? SeniorItemPresentModel<*>)?.element
        return (senior as? T)
    }

    inline fun <reified T> ifMiddle(ifMiddle: (T) -> Unit): DocItemPresentModel {
        val middle = (this as? MiddleItemPresentModel<*>)?.element
        (middle as? T)?.let(ifMiddle)
        return this
    }

    inline fun <reified T> middleOrNull(): T? {
        val middle = (this as? MiddleItemPresentModel<*>)?.element
        return (middle as? T)
    }
}
