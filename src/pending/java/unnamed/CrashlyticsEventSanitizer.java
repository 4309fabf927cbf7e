/*
 * Converts rollout assignments into RolloutRecord entries with truncated values and stores them in
 * the manager's rollout queue. When replaceAll reports true, it schedules a follow-up task on the
 * manager's worker with a snapshot of the stored list.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CrashlyticsEventSanitizer {

    public final VerificationContext manager;

    public CrashlyticsEventSanitizer(VerificationContext manager) {
        this.manager = manager;
    }

    public final void persistEvents(RolloutAssignments rolloutAssignments) {
        VerificationContext manager = this.manager;
        Iterable<ModuleRegistration> assignments = rolloutAssignments.assignments;
        ArrayList arrayList = new ArrayList(CollectionsKt.j(assignments));
        // Each assignment must be a RolloutEntry or the cast throws. The id, variant, key and
        // version are copied unchanged.
        for (ModuleRegistration next : assignments) {
            String rolloutId = ((RolloutEntry) next).rolloutId;
            RolloutEntry entry = (RolloutEntry) next;
            String variantId = entry.variantId;
            String value = entry.value;
            // values are capped at 256 characters
            String substring = value.length() > 256 ? value.substring(0, 256) : value;
            arrayList.add(new RolloutRecord(rolloutId, variantId, substring, entry.key, entry.version));
        }
        // Replacing and snapshotting under the same lock keeps the snapshot equal to the list just
        // stored, even when callers run at the same time.
        synchronized (manager.rollouts) {
            if (((BoundedQueue) manager.rollouts).replaceAll(arrayList)) {
                List snapshot = ((BoundedQueue) manager.rollouts).snapshot();
                ((com.google.firebase.crashlytics.internal.concurrency.a) manager.workers).b.a(new PollRunnable(27, manager, snapshot));
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
