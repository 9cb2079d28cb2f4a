/*
 * Broadcast receiver that forwards each received intent and its context, unchanged, to Galbelia's
 * static push-notification handler.
 */
package com.galbelia.android.infinariosdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Galbelia.handleGooglePushNotification(context, intent);
    }
}
