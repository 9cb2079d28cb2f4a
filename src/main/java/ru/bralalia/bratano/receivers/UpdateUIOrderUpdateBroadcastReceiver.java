/*
 * Runtime receiver for the order-update broadcast named by a string resource, at priority 10. A
 * set listener gets the order id, with a missing id as 0, and returning true aborts the ordered
 * broadcast for later receivers. register and unregister go to the constructor's context and must
 * be paired.
 */
package ru.bralalia.bratano.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ru.bralalia.bratano.R;

public class UpdateUIOrderUpdateBroadcastReceiver extends BroadcastReceiver {

    private static final int PRIORITY = 10;

    private IntentFilter intentFilter;
    private Context context;
    private PushOrderUpdateListener pushOrderUpdateListener;


    public UpdateUIOrderUpdateBroadcastReceiver(Context context) {
        this.context = context;
        intentFilter = new IntentFilter(context.getString(R.string.event_order_update));
        intentFilter.setPriority(PRIORITY);
    }


    public void register() {
        context.registerReceiver(this, intentFilter);
    }


    public void unregister() {
        context.unregisterReceiver(this);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener nothing is aborted and the broadcast goes on.
        if (pushOrderUpdateListener != null) {
            long orderId = intent.getLongExtra("orderId", 0);

            boolean needToInterrupt = pushOrderUpdateListener.onOrderUpdateReceived(orderId);

            if (needToInterrupt) {
                abortBroadcast();
            }
        }
    }


    public void setPushOrderUpdateListener(PushOrderUpdateListener pushOrderUpdateListener) {
        this.pushOrderUpdateListener = pushOrderUpdateListener;
    }


    /**
     * Return true to stop delivery to lower-priority receivers.
     */
    public interface PushOrderUpdateListener {
        boolean onOrderUpdateReceived(long orderId);
    }
}
