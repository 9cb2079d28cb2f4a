/*
 * Hands the telemed-init broadcast, whose action is read from a string resource, to a screen's
 * ActionListener. The owner constructs it with a Context, sets the listener, and pairs register
 * with unregister on that same Context. When the listener returns true the broadcast is aborted,
 * which stops lower-priority receivers of an ordered broadcast.
 */
package ru.bralalia.bratano.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ru.bralalia.bratano.R;

public class UpdateUITelemedInitBroadcastReceiver extends BroadcastReceiver {

    private static final int PRIORITY = 10;

    private Context context;
    private IntentFilter intentFilter;
    private ActionListener actionListener;

    public UpdateUITelemedInitBroadcastReceiver(Context context) {
        this.context = context;
        intentFilter = new IntentFilter(context.getString(R.string.event_telemed_init));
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
        if (actionListener != null) {
            // Without an orderId extra the listener receives 0.
            if (actionListener.onConsultationInitReceived(intent.getLongExtra("orderId", 0))) {
                abortBroadcast();
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        boolean onConsultationInitReceived(long consultationId);
    }
}
