package ru.bralalia.bratano.utils

import android.net.Uri

fun String.isDeeplink(): Boolean {
    val uri = Uri.parse(this)
    // The comparison is case-sensitive, so only the lowercase scheme "bratano" matches.
    return "bratano" == uri.scheme
}
