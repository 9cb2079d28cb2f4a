package ru.bralalia.bratano.ui.utils

import android.content.Context

/**
 * dp(16, context) as a plain call; apart from Int.dp, whose JVM signature is the same.
 */
fun dp(value: Int, context: Context?): Int = value.dp(context)
