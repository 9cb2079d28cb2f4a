/*
 * Shows an about screen with the app version and a link that opens a mail chooser addressed to a
 * fixed support mailbox. onViewCreated uses the bound views to wire the toolbar back arrow and the
 * link, then fills in the version. The version string comes from the package manager and is reused
 * in the mail body, together with the OS release and the device model. Going back logs an
 * analytics event first.
 */
package ru.bralalia.bratano.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.utils.Device;

public class AboutFragment extends AbsFragment {

    public static final String TAG = "AboutFragment";

    private static final String SUPPORT_MAIL = "support@mail.example";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvVersion) TextView tvVersion;
    @BindView(R.id.tvWriteUs) TextView tvWriteUs;

    public AboutFragment() {
    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow hands off to the activity's back handling rather than popping the
                // fragment itself.
                getActivity().onBackPressed();
            }
        });
        tvWriteUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        // The version is put into a string template. An unknown package yields an empty version.
        tvVersion.setText(getString(R.string.template_app_version, getAppVersion()));
    }

    private String getAppVersion() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            // Looks up this app's own package. If it is not found, an empty string is returned
            // instead of throwing.
            PackageInfo info = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto URI targets mail apps. Subject and body are prefilled, and
        // the chooser lets the user pick the app.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO)
                .setType("text/html")
                .setData(Uri.parse("mailto:" + SUPPORT_MAIL))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_about_the_application))
                .putExtra(Intent.EXTRA_TEXT, getMailHeader());

        startActivity(Intent.createChooser(emailIntent, getString(R.string.write_to_support)));
    }

    private String getMailHeader() {
        // Builds three lines, each ending in a newline: Android release, device name and app
        // version, so support mail carries this context.
        return getString(R.string.template_operation_system_version, Build.VERSION.RELEASE) + "\n" +
                getString(R.string.template_cellphone_model, Device.getDeviceName()) + "\n" +
                getString(R.string.template_app_version, getAppVersion()) + "\n";
    }

    @Override
    public void onBackPressed() {
        // The analytics event is recorded before the base class handles the back press.
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        // A new Analytic tied to the ABOUT screen is created on each call.
        return new Analytic(Analytic.Screen.ABOUT);
    }
}
