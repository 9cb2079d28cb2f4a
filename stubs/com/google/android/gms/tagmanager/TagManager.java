// Stands in for Play services tagmanager's TagManager (play-services-tagmanager, not served): one per process, with the data layer and the bundled container.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class TagManager {
    private static TagManager instance;

    private final Context context;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLogging;

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void setVerboseLoggingEnabled(boolean enableVerboseLogging) {
        verboseLogging = enableVerboseLogging;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /**
     * Nothing is downloaded here, so the holder carries the bundled default container: a success when that raw
     * resource exists, a failure otherwise.
     */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(final String containerId, int defaultContainerResourceId) {
        boolean found;
        try {
            context.getResources().getResourceName(defaultContainerResourceId);
            found = true;
        } catch (RuntimeException e) {
            found = false;
        }
        if (verboseLogging) Log.v("GoogleTagManager", "Loading container " + containerId + (found ? " from the bundled default" : ": no default container"));
        final Status status = found ? Status.RESULT_SUCCESS : new Status(Status.RESULT_INTERNAL_ERROR.getStatusCode(), "No default container for " + containerId);
        return PendingResults.immediatePendingResult((ContainerHolder) new ContainerHolder() {
            @Override
            public Status getStatus() {
                return status;
            }
        });
    }
}
