/*
 * Enumerates shadow options: no shadow or one of three blur levels.
 */
package ru.bralalia.bratano.ui.views.utils

enum class DocShadowType {
    NONE,
    BLUR_4,
    BLUR_8,
    BLUR_16
}
