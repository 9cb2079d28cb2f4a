/*
 * Links ReferralDetailsActivity's webView field to the web_view view and clears it again on
 * unbind; the one-argument constructor searches the activity's decor view.
 */
package ru.bralalia.bratano.ui.activities.referral;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ReferralDetailsActivity_ViewBinding implements Unbinder {
    private ReferralDetailsActivity target;

    public ReferralDetailsActivity_ViewBinding(ReferralDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReferralDetailsActivity_ViewBinding(ReferralDetailsActivity target, View source) {
        this.target = target;

        // A required lookup, so a missing or mistyped web_view raises an error naming field
        // 'webView'.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ReferralDetailsActivity target = this.target;
        // A second unbind throws, since target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
