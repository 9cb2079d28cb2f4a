package ru.bralalia.bratano.utils;

import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Pattern;

import ru.bralalia.bratano.model.deeplinks.impl.DeepLinksHandler;

/**
 * Shows text with clickable web links, phones and e-mails, and also the app's own deep links
 * (bratano://...), which open in the app.
 */
public final class DeepLinkify {

    private static final Pattern DEEP_LINK = Pattern.compile(DeepLinksHandler.BRATANO_SCHEME + "://\\S+");

    private DeepLinkify() {
    }

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        Linkify.addLinks(textView, DEEP_LINK, null);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
