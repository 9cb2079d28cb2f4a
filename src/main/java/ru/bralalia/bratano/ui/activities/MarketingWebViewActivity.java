package ru.bralalia.bratano.ui.activities;

/**
 * A marketing link from a push, shown in the app's WebView screen (the URL comes as EXTRA_URL).
 */
public class MarketingWebViewActivity extends WebViewActivity {
}
