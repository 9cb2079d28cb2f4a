// Stands in for Play services fitness' HistoryClient (play-services-fitness, not served).
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class HistoryClient {
    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * No sensors or fitness store exist here, so nothing was ever recorded and the read answers with no buckets.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        if (account == null) {
            return Tasks.forException(new IllegalStateException("A signed-in Google account is required"));
        }
        return Tasks.forResult(new DataReadResponse(Collections.<Bucket>emptyList()));
    }
}
