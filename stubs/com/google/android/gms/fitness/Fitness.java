// Stands in for Play services fitness' com.google.android.gms.fitness.Fitness (play-services-fitness, not served).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // Context is ignored here, whereas Play services builds the client on it.
        return new HistoryClient(account);
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient(account);
    }
}
