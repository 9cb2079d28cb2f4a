/*
 * Binds the debug screen's views to fields of DevelopActivity and routes taps on them to its
 * handler methods, then undoes both on unbind. The constructor looks up each view by resource id
 * inside a source view and stores it in the matching activity field. For each view that gets a
 * click listener, it also keeps a private reference so the listener can be removed later. unbind
 * may be called only once; afterwards the activity's bound fields are null and no listener set
 * here stays attached. Every lookup is required, so a layout missing any of these ids fails
 * binding.
 */
package ru.bralalia.bratano.ui.activities.debug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

/**
 * Holds the bound activity plus one View reference per view given a listener; the target field
 * doubles as the bound/unbound flag that unbind checks.
 */
public class DevelopActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound and set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private DevelopActivity target;

    /**
     * Each view-prefixed field keeps a view that had a click listener attached, whether or not it
     * is also stored on the activity, so unbind can detach that listener.
     */
    private View view7f0a056e;

    private View view7f0a05b4;

    private View view7f0a059e;

    private View view7f0a05b3;

    private View view7f0a0120;

    private View view7f0a0107;

    private View view7f0a011b;

    private View view7f0a0101;

    private View view7f0a010f;

    private View view7f0a011c;

    private View view7f0a0110;

    private View view7f0a011f;

    private View view7f0a0121;

    private View view7f0a00f1;

    private View view7f0a0104;

    private View view7f0a0102;

    private View view7f0a0103;

    /**
     * Binds against the window's decor view, so the activity's content must already be set;
     * otherwise the required lookups below find nothing and throw.
     */
    public DevelopActivity_ViewBinding(DevelopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw if the id is absent from source, and
     * castView throws if the view is not of the given class; the quoted description text only
     * feeds those error messages. Binding either completes for every view or stops at the first
     * failure, with the fields assigned before it already set on the activity.
     */
    public DevelopActivity_ViewBinding(final DevelopActivity target, View source) {
        this.target = target;

        // Reused for every view that needs a listener, so each lookup must be copied into its own
        // field before the next lookup overwrites it.
        View view;
        target.bookingResultIdEdt = Utils.findRequiredViewAsType(source, R.id.bookingResultIdEdt, "field 'bookingResultIdEdt'", EditText.class);
        // Fetched untyped first so the same instance can be cast into the activity field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.txt_app_token, "field 'appTokenTxt' and method 'onAppTokenClicked'");
        target.appTokenTxt = Utils.castView(view, R.id.txt_app_token, "field 'appTokenTxt'", TextView.class);
        view7f0a056e = view;
        // The debounced listener forwards the tap to doClick; the clicked view argument is ignored
        // and the activity's no-argument handler is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAppTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_user_token, "field 'userTokenTxt' and method 'onUserTokenClicked'");
        target.userTokenTxt = Utils.castView(view, R.id.txt_user_token, "field 'userTokenTxt'", TextView.class);
        view7f0a05b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_push_token, "field 'pushTokenTxt' and method 'onPushTokenClicked'");
        target.pushTokenTxt = Utils.castView(view, R.id.txt_push_token, "field 'pushTokenTxt'", TextView.class);
        view7f0a059e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPushTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_user_id, "field 'userIdTxt' and method 'onUserIdClicked'");
        target.userIdTxt = Utils.castView(view, R.id.txt_user_id, "field 'userIdTxt'", TextView.class);
        view7f0a05b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserIdClicked();
            }
        });
        // These display-only texts get a field but no listener, so they have no matching view
        // field and unbind only nulls them.
        target.showDisclaimerCountTherapistTxt = Utils.findRequiredViewAsType(source, R.id.txt_show_disclaimer_count_therapist, "field 'showDisclaimerCountTherapistTxt'", TextView.class);
        target.showDisclaimerCountNurseTxt = Utils.findRequiredViewAsType(source, R.id.txt_show_disclaimer_count_nurse, "field 'showDisclaimerCountNurseTxt'", TextView.class);
        target.showDisclaimerCountNeurologistTxt = Utils.findRequiredViewAsType(source, R.id.txt_show_disclaimer_count_neurologist, "field 'showDisclaimerCountNeurologistTxt'", TextView.class);
        target.showDisclaimerCountOtolaryngologistTxt = Utils.findRequiredViewAsType(source, R.id.txt_show_disclaimer_count_otolaryngologist, "field 'showDisclaimerCountOtolaryngologistTxt'", TextView.class);
        target.showDisclaimerCountEkgTxt = Utils.findRequiredViewAsType(source, R.id.txt_show_disclaimer_count_ekg, "field 'showDisclaimerCountEkgTxt'", TextView.class);
        target.welcomeBannersShowTxt = Utils.findRequiredViewAsType(source, R.id.txt_welcome_banners_show, "field 'welcomeBannersShowTxt'", TextView.class);
        // The realm cache reset button is both stored on the activity and wired to
        // onResetRealmCacheClicked, so it appears in both passes of unbind.
        view = Utils.findRequiredView(source, R.id.btn_reset_realm_cache, "field 'btnResetRealmCache' and method 'onResetRealmCacheClicked'");
        target.btnResetRealmCache = Utils.castView(view, R.id.btn_reset_realm_cache, "field 'btnResetRealmCache'", Button.class);
        view7f0a0120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetRealmCacheClicked();
            }
        });
        // Toolbar is the androidx appcompat class, so the layout must use that class at this id or
        // the typed lookup throws.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // bAnalyticLogs is bound as a field only; no click handling for it is set here.
        target.bAnalyticLogs = Utils.findRequiredViewAsType(source, R.id.bAnalyticLogs, "field 'bAnalyticLogs'", Button.class);
        target.etDeeplink = Utils.findRequiredViewAsType(source, R.id.etDeeplink, "field 'etDeeplink'", EditText.class);
        // From here on the buttons are bound for clicks only: the activity gets no field for them,
        // and the local reference is kept solely so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.btnShowPushMessage, "method 'onShowPushClick'");
        view7f0a0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPushClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_request_app_token, "method 'onRequestAppTokenClicked'");
        view7f0a011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestAppTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResetFileCache, "method 'onResetFileCache'");
        view7f0a0101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetFileCache();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_app_token, "method 'onClearAppTokenClicked'");
        view7f0a010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearAppTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_request_user_token, "method 'onRequestUserTokenClicked'");
        view7f0a011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestUserTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_user_token, "method 'onClearUserTokenClicked'");
        view7f0a0110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearUserTokenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_disclaimers_show, "method 'onResetDisclaimersShow'");
        view7f0a011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetDisclaimersShow();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset_welcome_banners_show, "method 'onWelcomeBannersShowResetClicked'");
        view7f0a0121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWelcomeBannersShowResetClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bookingResultBtn, "method 'onBookingResultBtn'");
        view7f0a00f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookingResultBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResetTelemdBanners, "method 'onResetTelemedBannersClick'");
        view7f0a0104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetTelemedBannersClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnResetPharmacyBanners, "method 'onResetPharmacyBannersClick'");
        view7f0a0102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetPharmacyBannersClick();
            }
        });
        // Last binding. Adding another clickable view means adding its field declaration here and
        // its clear in unbind as well.
        view = Utils.findRequiredView(source, R.id.btnResetPinSession, "method 'onResetPinSessionClick'");
        view7f0a0103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onResetPinSessionClick();
            }
        });
    }

    /**
     * Clears in two passes, activity fields first and then listeners on the kept views, so after
     * teardown the views no longer reference the activity through their listeners.
     */
    @Override
    public void unbind() {
        // Reads into a local before nulling this.target so the clears below can still reach the
        // activity.
        DevelopActivity target = this.target;
        // A second call fails fast here instead of dereferencing the view fields, which are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields assigned in the constructor are cleared; the click-only buttons have no
        // activity field.
        target.bookingResultIdEdt = null;
        target.appTokenTxt = null;
        target.userTokenTxt = null;
        target.pushTokenTxt = null;
        target.userIdTxt = null;
        target.showDisclaimerCountTherapistTxt = null;
        target.showDisclaimerCountNurseTxt = null;
        target.showDisclaimerCountNeurologistTxt = null;
        target.showDisclaimerCountOtolaryngologistTxt = null;
        target.showDisclaimerCountEkgTxt = null;
        target.welcomeBannersShowTxt = null;
        target.btnResetRealmCache = null;
        target.toolbar = null;
        target.bAnalyticLogs = null;
        target.etDeeplink = null;

        // Each anonymous listener captures the activity, so it is detached first, and then the
        // reference to the view itself is dropped.
        view7f0a056e.setOnClickListener(null);
        view7f0a056e = null;
        view7f0a05b4.setOnClickListener(null);
        view7f0a05b4 = null;
        view7f0a059e.setOnClickListener(null);
        view7f0a059e = null;
        view7f0a05b3.setOnClickListener(null);
        view7f0a05b3 = null;
        view7f0a0120.setOnClickListener(null);
        view7f0a0120 = null;
        view7f0a0107.setOnClickListener(null);
        view7f0a0107 = null;
        view7f0a011b.setOnClickListener(null);
        view7f0a011b = null;
        view7f0a0101.setOnClickListener(null);
        view7f0a0101 = null;
        view7f0a010f.setOnClickListener(null);
        view7f0a010f = null;
        view7f0a011c.setOnClickListener(null);
        view7f0a011c = null;
        view7f0a0110.setOnClickListener(null);
        view7f0a0110 = null;
        view7f0a011f.setOnClickListener(null);
        view7f0a011f = null;
        view7f0a0121.setOnClickListener(null);
        view7f0a0121 = null;
        view7f0a00f1.setOnClickListener(null);
        view7f0a00f1 = null;
        view7f0a0104.setOnClickListener(null);
        view7f0a0104 = null;
        view7f0a0102.setOnClickListener(null);
        view7f0a0102 = null;
        view7f0a0103.setOnClickListener(null);
        view7f0a0103 = null;
    }
}
