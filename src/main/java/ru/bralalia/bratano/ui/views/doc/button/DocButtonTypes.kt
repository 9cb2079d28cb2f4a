/*
 * Enumerates the button styles. Each entry holds the integer code matched against the button_type
 * XML attribute, color resource ids for text, background, pressed background and disabled text,
 * and a transparency value.
 */
package ru.bralalia.bratano.ui.views.doc.button

import ru.bralalia.bratano.R

enum class DocButtonTypes(
        val type: Int,
        val textColor: Int,
        val bgColor: Int,
        val bgColorClicked: Int,
        val textColorInactive: Int,
        val transparency: Int
) {
    REGULAR(
            type = 0,
            textColor = R.color.white,
            bgColor = R.color.zil_4,
            bgColorClicked = R.color.zil_2,
            textColorInactive = R.color.white,
            transparency = -1
    ),
    /**
     * The light variants keep their base's background colors but use that background color for
     * their text, and set transparency to 14 instead of -1.
     */
    REGULAR_LIGHT(
            type = 1,
            textColor = R.color.zil_4,
            bgColor = R.color.zil_4,
            bgColorClicked = R.color.zil_2,
            textColorInactive = R.color.white,
            transparency = 14
    ),
    DANGEROUS(
            type = 2,
            textColor = R.color.white,
            bgColor = R.color.steak_4,
            bgColorClicked = R.color.steak_2,
            textColorInactive = R.color.white,
            transparency = -1
    ),
    DANGEROUS_LIGHT(
            type = 3,
            textColor = R.color.steak_4,
            bgColor = R.color.steak_4,
            bgColorClicked = R.color.steak_2,
            textColorInactive = R.color.white,
            transparency = 14
    ),
    CONTOUR(
            type = 4,
            textColor = R.color.black,
            bgColor = R.color.coal_3,
            bgColorClicked = R.color.coal_1,
            textColorInactive = R.color.polarr_3,
            transparency = -1
    ),
    TEXT(
            type = 5,
            textColor = R.color.zil_4,
            bgColor = android.R.color.transparent,
            bgColorClicked = android.R.color.transparent,
            textColorInactive = R.color.polarr_3,
            transparency = -1
    ),
    /**
     * INACTIVE cannot be assigned through DocButton.type; the background factory uses it as the
     * disabled background for every type except TEXT and CONTOUR.
     */
    INACTIVE(
            type = 6,
            textColor = R.color.white,
            bgColor = R.color.coal_2,
            bgColorClicked = R.color.coal_2,
            textColorInactive = R.color.white,
            transparency = -1
    ),
}
