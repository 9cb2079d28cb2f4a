/*
 * Runtime receiver for the new-message broadcast named by a string resource. It passes the chat id
 * to a listener, and a true return aborts the ordered broadcast for later receivers. register and
 * unregister act on the context given to the constructor and must be called in pairs.
 */
package ru.bralalia.bratano.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ru.bralalia.bratano.R;

public class UpdateUINewChatMessageBroadcastReceiver extends BroadcastReceiver {

    /**
     * Above the default priority 0, so this receiver gets ordered broadcasts before receivers left
     * at 0.
     */
    private static final int PRIORITY = 10;

    private IntentFilter intentFilter;
    private Context context;
    private PushNewChatMessageListener pushNewChatMessageListener;


    public UpdateUINewChatMessageBroadcastReceiver(Context context) {
        this.context = context;
        intentFilter = new IntentFilter(context.getString(R.string.event_new_message));
        intentFilter.setPriority(PRIORITY);
    }


    public void register() {
        context.registerReceiver(this, intentFilter);
    }


    public void unregister() {
        // Throws IllegalArgumentException if the receiver is not registered at that moment.
        context.unregisterReceiver(this);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast passes on untouched.
        if (pushNewChatMessageListener != null) {
            long chatId = intent.getLongExtra("chatId", 0);

            boolean needToInterrupt = pushNewChatMessageListener.onNewMessageReceived(chatId);

            if (needToInterrupt) {
                abortBroadcast();
            }


        }
    }


    public void setPushNewChatMessageListener(PushNewChatMessageListener pushNewChatMessageListener) {
        this.pushNewChatMessageListener = pushNewChatMessageListener;
    }


    public interface PushNewChatMessageListener {
        boolean onNewMessageReceived(long chatId);
    }
}
