/*
 * Declares handling of deep links from an Intent or a URI string, and resolving chat and
 * consultation ids from a link.
 */
package ru.bralalia.bratano.model.deeplinks;

import android.content.Intent;
import android.net.Uri;

public interface IDeepLinksHandler {
    void handleDeepLinks(Intent intent);

    void handleDeeplink(String uriString);

    int resolveChatIdFrom(Uri link);

    int resolveConsultationIdFrom(Uri link);
}
