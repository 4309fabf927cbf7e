/*
 * Delays a call to handler.handle(request) until the runnable is run; the handler and the request
 * are fixed at construction.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    /**
     * This value only chooses a branch in run; 0 and every other value lead to the same call.
     */
    public final int classId;
    public final CrashlyticsEventSanitizer handler;
    public final RolloutAssignments request;

    public ActionRunnable(CrashlyticsEventSanitizer crashlyticsEventSanitizer, RolloutAssignments rolloutAssignments, int classId) {
        this.classId = classId;
        this.handler = crashlyticsEventSanitizer;
        this.request = rolloutAssignments;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every variant hands the request to the same handler
        switch (this.classId) {
            case 0:
                this.handler.handle(this.request);
                return;
            default:
                this.handler.handle(this.request);
                return;
        }
    }
}
