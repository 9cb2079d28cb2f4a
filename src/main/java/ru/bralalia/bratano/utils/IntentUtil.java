/*
 * Static helpers that launch outside activities: dialing a number, viewing a URI, sharing text,
 * and sending links either to the in-app deep link handler or to a view intent. callPhone and
 * sendMessageView first check that some activity can take the intent; when none can, or launching
 * throws, they show a short "feature unavailable" toast. openForView and openAsDeeplink instead
 * return whether anything was opened.
 */
package ru.bralalia.bratano.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.model.deeplinks.impl.DeepLinksHandler;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;

public final class IntentUtil {

    public static void callPhone(Context context, String phone) {
        try {
            // A null phone throws NullPointerException on trim, which the catch below turns into
            // the toast.
            final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
            if (context.getPackageManager().resolveActivity(intent, 0) != null) {
                context.startActivity(intent);
            } else {
                // Throwing here sends the no-handler case down the same toast path as any launch
                // failure.
                throw new RuntimeException("Feature unavailable");
            }
        } catch (Exception ex) {
            Toast.makeText(context, R.string.this_feature_is_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    public static void callSupport(Context context) {
        callPhone(context, ApplicationSettings.getSupportPhone(context));
    }

    public static boolean openForView(String uri, Context context) {
        final Intent intent = createForViewIntent(uri);
        // A null context returns false without launching anything.
        if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean openAsDeeplink(String uri, AbsActivity context) {
        // Links recognized as deep links go to DeepLinksHandler and always report true; anything
        // else falls back to a plain view intent.
        if (StringExtensionsKt.isDeeplink(uri)) {
            new DeepLinksHandler(context).handleDeeplink(uri);
            return true;
        } else {
            return openForView(uri, context);
        }
    }

    public static void sendMessageView(String message, Context context) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            if (context != null && shareIntent.resolveActivity(context.getPackageManager()) != null) {
                // Wrapping the intent in a chooser makes the system show an app picker each time.
                context.startActivity(Intent.createChooser(shareIntent, "Share..."));
            } else {
                throw new RuntimeException("Feature unavailable");
            }
        } catch (Exception ex) {
            Toast.makeText(context, R.string.this_feature_is_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    public static Intent createForViewIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }
}
