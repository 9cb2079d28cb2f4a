package ru.bralalia.bratano.utils

import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.bralalia.bratano.api.url.ApiUrlProviderFactory

class BratanoWebViewClient : WebViewClient() {

    @SuppressWarnings("MagicNumber")
    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler,
        host: String?,
        realm: String?
    ) {
        // The fixed credentials answer only a challenge from the app's own server; any other host
        // gets its challenge cancelled.
        if (host != null && host.equals(Uri.parse(ApiUrlProviderFactory.create(view?.context).url).host, ignoreCase = true)) {
            handler.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD")
        } else {
            handler.cancel()
        }
    }
}
