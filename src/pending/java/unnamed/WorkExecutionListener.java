/*
 * Each selection change schedules a new TaskRunnable on the stored executor, built from the
 * schedulers, the tag key, the processor and the work database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements SelectionListener {
    public final Executor executor;
    public final List schedulers;
    public final ProcessCheckOptions processor;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(final Executor executor, final List schedulers, final ProcessCheckOptions processor, final WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onSelectionChanged(final mgh tagKey, final boolean b) {
        // The task runs on the executor, so this method can return before the task finishes. Each
        // call submits a new task, even for a repeated tagKey.
        this.executor.execute(new TaskRunnable(11, this.schedulers, tagKey, this.processor, this.workDatabase));
    }
}
