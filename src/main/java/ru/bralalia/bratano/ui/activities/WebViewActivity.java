/*
 * Shows a web page in a WebView, either an order's payment page or a plain URL passed at launch. A
 * WebViewClient checks each finished page: when its URL begins with the success or fail payment
 * address, the activity returns the same order to its caller with RESULT_OK or RESULT_CANCELED and
 * closes. Links whose path ends in .pdf are handed to an outside viewer instead of being loaded in
 * place. In onCreate an order extra takes precedence over the URL extra.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.PatientOrder;

public class WebViewActivity extends AMyActivity {

	/**
	 * Key for the PatientOrder extra; when present, its pay URL is loaded and the order is put
	 * back into the result intent.
	 */
	public static final String EXTRA_PATIENT_ORDER = "EXTRA_PATIENT_ORDER";
	/**
	 * Key for a plain URL extra, read only when no order extra is present.
	 */
	public static final String EXTRA_URL = "EXTRA_URL";

	private WebView webView;
	private PatientOrder patientOrder;
	private String url;
	private static final String PAYMENT_SUCCESS_URL = "https://portal.clinicapp.example/payment/yandex-kassa/success.php";
	private static final String PAYMENT_FAIL_URL = "https://portal.clinicapp.example/payment/yandex-kassa/fail.php";
	private WebViewClient webViewClient = new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				Log.d("WEB_VIEW_URL", url);
				// Prefix match, so a result page carrying a query string such as success.php?id=5
				// still counts.
				if (url.startsWith(PAYMENT_SUCCESS_URL)) {
					Intent intent = new Intent();
					intent.putExtra(EXTRA_PATIENT_ORDER, patientOrder);
					setResult(RESULT_OK, intent);
					finish();
				} else if (url.startsWith(PAYMENT_FAIL_URL)) {
					Intent intent = new Intent();
					intent.putExtra(EXTRA_PATIENT_ORDER, patientOrder);
					setResult(RESULT_CANCELED, intent);
					finish();
				}
			}

			// Older platform versions call this String overload and newer ones call the
			// WebResourceRequest overload below, so both go through isPdfUrl.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
				// The suffix is checked on the URL path, so a PDF link that ends in a query or
				// fragment is still sent out of the WebView.
				if (isPdfUrl(urlNewString)) {
					openPdf(urlNewString);
					return true;
				}
				// Returning the default result lets the WebView load the link itself.
				return super.shouldOverrideUrlLoading(view, urlNewString);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				if (isPdfUrl(request.getUrl().toString())) {
					openPdf(request.getUrl().toString());
					return true;
				}
				return super.shouldOverrideUrlLoading(view, request);
			}
		};

	/**
	 * getPath drops query and fragment, so ".../a.pdf?x=1" gives "/a.pdf" and is true; the match
	 * is case-sensitive, so ".../A.PDF" is false.
	 */
	private static boolean isPdfUrl(String url) {
		String path = Uri.parse(url).getPath();
		return path != null && path.endsWith(".pdf");
	}

	private void openPdf(String urlNewString) {
		Uri path = Uri.parse(urlNewString);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(path, "application/pdf");
		// setFlags replaces any flags already on the intent.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		try {
			startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(this, R.string.no_application_to_open_this_file_type, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);

		// With an order extra, url stays null and only patientOrder decides what is loaded below.
		if (getIntent().hasExtra(EXTRA_PATIENT_ORDER))
			patientOrder = getIntent().getParcelableExtra(EXTRA_PATIENT_ORDER);
		else {
			url = getIntent().getStringExtra(EXTRA_URL);
		}

		webView = findViewById(R.id.activity_web_view);

		webView.getSettings().setJavaScriptEnabled(true);

		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webView.setWebViewClient(webViewClient);
		// Pinch zoom works while the on-screen zoom buttons stay hidden.
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);

		if (patientOrder != null) {
			webView.loadUrl(patientOrder.getPayUrl());
		} else {
			webView.loadUrl(url);
		}
	}

	/**
	 * Passes only a URL and uses startActivity, so the result set on the payment pages is not
	 * delivered back to from.
	 */
	public static void launch(Activity from, String url) {
		Intent intent = new Intent(from, WebViewActivity.class);
		intent.putExtra(EXTRA_URL, url);
		from.startActivity(intent);
		from.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
	}
}
