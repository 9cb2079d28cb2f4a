/*
 * Maps palette families and shade numbers to color ints, resolved through whatever context the
 * delegate currently holds. Each family method accepts shades 1 to 8. Any other index falls back
 * to shade 4 by calling the same method again, and that call always lands on a defined branch. No
 * color is cached, so every call does a fresh resource lookup.
 */
package ru.bralalia.bratano.mvp.managers

import androidx.annotation.ColorRes
import ru.bralalia.bratano.R
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.ui.utils.compatColor

/**
 * Colors come through the delegate rather than a stored context; the shown delegates hold their
 * owners weakly.
 */
class AndroidColors(
    private val contextDelegate: ContextDelegate
) : Colors {

    companion object {
        /**
         * The fallback shade for indices outside 1 to 8. It must itself lie in 1 to 8, or the
         * fallback calls would recurse without end.
         */
        private const val BASE_COLOR_INDEX = 4
    }

    /**
     * Resolved on every read, so it follows the delegate's current context.
     */
    override val white: Int get() = resolveCompatColor(R.color.white)

    /**
     * Shades 1 to 8 map to polarr resources, while polarr(0) or polarr(9) returns the same color
     * as polarr(4).
     */
    override fun polarr(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.polarr_1)
        2 -> resolveCompatColor(R.color.polarr_2)
        3 -> resolveCompatColor(R.color.polarr_3)
        4 -> resolveCompatColor(R.color.polarr_4)
        5 -> resolveCompatColor(R.color.polarr_5)
        6 -> resolveCompatColor(R.color.polarr_6)
        7 -> resolveCompatColor(R.color.polarr_7)
        8 -> resolveCompatColor(R.color.polarr_8)
        else -> polarr(BASE_COLOR_INDEX)
    }

    /**
     * Same scheme as polarr: coal(5) gives the coal_5 color, and coal(-1) falls back to coal_4.
     */
    override fun coal(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.coal_1)
        2 -> resolveCompatColor(R.color.coal_2)
        3 -> resolveCompatColor(R.color.coal_3)
        4 -> resolveCompatColor(R.color.coal_4)
        5 -> resolveCompatColor(R.color.coal_5)
        6 -> resolveCompatColor(R.color.coal_6)
        7 -> resolveCompatColor(R.color.coal_7)
        8 -> resolveCompatColor(R.color.coal_8)
        else -> coal(BASE_COLOR_INDEX)
    }

    /**
     * Human shades follow the same rule, so human(12) resolves to the human_4 color.
     */
    override fun human(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.human_1)
        2 -> resolveCompatColor(R.color.human_2)
        3 -> resolveCompatColor(R.color.human_3)
        4 -> resolveCompatColor(R.color.human_4)
        5 -> resolveCompatColor(R.color.human_5)
        6 -> resolveCompatColor(R.color.human_6)
        7 -> resolveCompatColor(R.color.human_7)
        8 -> resolveCompatColor(R.color.human_8)
        else -> human(BASE_COLOR_INDEX)
    }

    /**
     * Ronald shades work the same way, and an out-of-range index yields ronald_4.
     */
    override fun ronald(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.ronald_1)
        2 -> resolveCompatColor(R.color.ronald_2)
        3 -> resolveCompatColor(R.color.ronald_3)
        4 -> resolveCompatColor(R.color.ronald_4)
        5 -> resolveCompatColor(R.color.ronald_5)
        6 -> resolveCompatColor(R.color.ronald_6)
        7 -> resolveCompatColor(R.color.ronald_7)
        8 -> resolveCompatColor(R.color.ronald_8)
        else -> ronald(BASE_COLOR_INDEX)
    }

    /**
     * Vegan shades 1 to 8 map directly; anything else returns vegan_4.
     */
    override fun vegan(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.vegan_1)
        2 -> resolveCompatColor(R.color.vegan_2)
        3 -> resolveCompatColor(R.color.vegan_3)
        4 -> resolveCompatColor(R.color.vegan_4)
        5 -> resolveCompatColor(R.color.vegan_5)
        6 -> resolveCompatColor(R.color.vegan_6)
        7 -> resolveCompatColor(R.color.vegan_7)
        8 -> resolveCompatColor(R.color.vegan_8)
        else -> vegan(BASE_COLOR_INDEX)
    }

    /**
     * Aurora follows the same lookup and fallback, so aurora(0) returns aurora_4.
     */
    override fun aurora(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.aurora_1)
        2 -> resolveCompatColor(R.color.aurora_2)
        3 -> resolveCompatColor(R.color.aurora_3)
        4 -> resolveCompatColor(R.color.aurora_4)
        5 -> resolveCompatColor(R.color.aurora_5)
        6 -> resolveCompatColor(R.color.aurora_6)
        7 -> resolveCompatColor(R.color.aurora_7)
        8 -> resolveCompatColor(R.color.aurora_8)
        else -> aurora(BASE_COLOR_INDEX)
    }

    /**
     * Zil shades map one to one for 1 to 8; other indices give zil_4.
     */
    override fun zil(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.zil_1)
        2 -> resolveCompatColor(R.color.zil_2)
        3 -> resolveCompatColor(R.color.zil_3)
        4 -> resolveCompatColor(R.color.zil_4)
        5 -> resolveCompatColor(R.color.zil_5)
        6 -> resolveCompatColor(R.color.zil_6)
        7 -> resolveCompatColor(R.color.zil_7)
        8 -> resolveCompatColor(R.color.zil_8)
        else -> zil(BASE_COLOR_INDEX)
    }

    /**
     * Pimp uses the same table, and an index such as 100 falls back to pimp_4.
     */
    override fun pimp(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.pimp_1)
        2 -> resolveCompatColor(R.color.pimp_2)
        3 -> resolveCompatColor(R.color.pimp_3)
        4 -> resolveCompatColor(R.color.pimp_4)
        5 -> resolveCompatColor(R.color.pimp_5)
        6 -> resolveCompatColor(R.color.pimp_6)
        7 -> resolveCompatColor(R.color.pimp_7)
        8 -> resolveCompatColor(R.color.pimp_8)
        else -> pimp(BASE_COLOR_INDEX)
    }

    /**
     * Steak is the last family with the same rule, so steak(-3) resolves to steak_4.
     */
    override fun steak(index: Int): Int = when (index) {
        1 -> resolveCompatColor(R.color.steak_1)
        2 -> resolveCompatColor(R.color.steak_2)
        3 -> resolveCompatColor(R.color.steak_3)
        4 -> resolveCompatColor(R.color.steak_4)
        5 -> resolveCompatColor(R.color.steak_5)
        6 -> resolveCompatColor(R.color.steak_6)
        7 -> resolveCompatColor(R.color.steak_7)
        8 -> resolveCompatColor(R.color.steak_8)
        else -> steak(BASE_COLOR_INDEX)
    }

    /**
     * Every family method and the white property end here. The nullable context is passed to
     * compatColor as is, so the result when no context is available depends on that extension.
     */
    private fun resolveCompatColor(@ColorRes id: Int): Int {
        return contextDelegate.context.compatColor(id)
    }
}
