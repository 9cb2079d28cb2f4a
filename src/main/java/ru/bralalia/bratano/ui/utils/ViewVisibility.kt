/*
 * True only for VISIBLE; INVISIBLE and GONE both give false.
 */
package ru.bralalia.bratano.ui.utils

import android.view.View

fun View.isVisible() = visibility == View.VISIBLE
