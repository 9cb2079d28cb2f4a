package ru.bralalia.bratano.utils

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class BratanoWebViewClient : WebViewClient() {

    @SuppressWarnings("MagicNumber")
    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        // Every HTTP auth challenge is answered with the same fixed credentials, whatever the host
        // or realm.
        handler.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD")
    }
}
