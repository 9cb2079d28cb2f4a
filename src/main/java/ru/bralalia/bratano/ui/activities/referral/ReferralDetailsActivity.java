/*
 * Shows referral conditions as HTML passed in the launch intent, rendered by a WebView with
 * JavaScript turned on. launch also applies the show and hide transition animations. Analytics
 * record the CONDITIONS screen on each resume. They also record a back event on leaving, whether
 * by the toolbar arrow or the system back key.
 */
package ru.bralalia.bratano.ui.activities.referral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;

public class ReferralDetailsActivity extends AbsActivity {
    private static final String EXTRA_HTML_TEXT = "EXTRA_HTML_TEXT";

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * htmlText is the whole page markup; onCreate loads it unchanged into the WebView.
     */
    public static void launch(Activity launcher, String htmlText) {
        Intent intent = new Intent(launcher, ReferralDetailsActivity.class);
        intent.putExtra(EXTRA_HTML_TEXT, htmlText);
        launcher.startActivity(intent);
        launcher.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_details);
        // Binding must follow setContentView so that webView is found in the inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // With a null base URL, relative links in the markup have no origin to resolve against;
        // the content is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_HTML_TEXT), "text/html; charset=utf-8", "UTF-8", null);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorPrimaryDark);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so one visit can log the screen more than once.
        MasterAnalytics.instance.showScreen(Analytic.Screen.CONDITIONS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Routing the arrow through onBackPressed makes it log the same goBack event as
                // the system back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        MasterAnalytics.instance.goBack(Analytic.Screen.CONDITIONS);
        super.onBackPressed();
    }
}
