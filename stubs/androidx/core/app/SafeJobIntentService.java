// Stands in for the SafeJobIntentService library (androidx.core.app.SafeJobIntentService, not served), over core 1.2.0's JobIntentService.
package androidx.core.app;

/**
 * A JobIntentService whose next work item read tolerates the SecurityException the job engine can throw when the job
 * was already stopped: the work then simply ends.
 */
public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
