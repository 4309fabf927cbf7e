/*
 * A Runnable that stops one work item held by a Processor, found by the id inside
 * workGenerationalId. With forceStop set, it removes the worker under the processor's lock
 * unconditionally. Otherwise it leaves work in foregroundWorkMap alone and removes it only when
 * workRuns for that id contains this exact workGenerationalId. Removal happens under lock, while
 * interrupt with startId runs after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {
    public final Processor processor;
    public final ComponentHolder workGenerationalId;
    public final boolean forceStop;
    public final int startId;

    public StopWorkRunnable(Processor processor, ComponentHolder workGenerationalId, boolean forceStop, int startId) {
        processor.getClass();
        workGenerationalId.getClass();
        this.processor = processor;
        this.workGenerationalId = workGenerationalId;
        this.forceStop = forceStop;
        this.startId = startId;
    }

    @Override
    public final void run() {
        boolean forceStop = this.forceStop;
        Processor processor = this.processor;
        ComponentHolder workGenerationalId = this.workGenerationalId;
        // break stop skips the interrupt, and both stopping and skipping then reach the logging
        // after the block.
        stop: {
            if (forceStop) {
                int startId = this.startId;
                processor.getClass();
                String workSpecId = workGenerationalId.component.id;
                androidx.work.impl.d work;
                // Only the removal is done under processor.lock; the interrupt below runs outside
                // it, so no other caller waits on the lock while the work is interrupted.
                synchronized (processor.lock) {
                    work = processor.removeWorker(workSpecId);
                }
                Processor.interrupt(work, startId);
            } else {
                int startId = this.startId;
                processor.getClass();
                String workSpecId = workGenerationalId.component.id;
                Object lock = processor.lock;
                androidx.work.impl.d work;
                synchronized (lock) {
                    // Work running in the foreground is not stopped here
                    if (processor.foregroundWorkMap.get(workSpecId) != null) {
                        Logger3.get().getClass();
                        break stop;
                    }
                    Set set = (Set) processor.workRuns.get(workSpecId);
                    // A missing set, or one without this workGenerationalId for the same id, means
                    // the request does not match a tracked run and nothing is removed.
                    if (set == null || !set.contains(workGenerationalId)) {
                        break stop;
                    }
                    work = processor.removeWorker(workSpecId);
                }
                Processor.interrupt(work, startId);
            }
        }
        Logger3 logger = Logger3.get();
        Logger3.tagWithPrefix("StopWorkRunnable");
        String workSpecId = this.workGenerationalId.component.id;
        logger.getClass();
    }
}
