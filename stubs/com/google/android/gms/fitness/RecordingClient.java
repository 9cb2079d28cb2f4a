// Stands in for Play services fitness' RecordingClient (play-services-fitness, not served): keeps the subscriptions per account.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RecordingClient {
    private static final Map<String, Set<String>> subscriptions = new HashMap<>();
    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        // Only the type's name is noted in memory and the task always succeeds, whereas Play
        // services starts recording that type for the account.
        synchronized (subscriptions) {
            Set<String> types = subscriptions.get(account.getId());
            if (types == null) {
                types = new HashSet<>();
                subscriptions.put(account.getId(), types);
            }
            types.add(dataType.getName());
        }
        return Tasks.forResult(null);
    }
}
