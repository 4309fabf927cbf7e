/*
 * A Callable that runs one of four jobs chosen by opId on the object it holds. It can compact a
 * RecordingTask or SyncTask under that object's lock, run a Runnable, or run a WorkerTask at
 * background priority and post its result. The target is cast according to opId, so an opId that
 * does not match the target's type throws ClassCastException.
 */
package unnamed;

import android.os.Binder;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {

	/**
	 * 0 is a RecordingTask, 1 a SyncTask, 2 a Runnable, and any other value a WorkerTask.
	 */
	public final int opId;

	public final Object target;

	public BackgroundTask(Object o, int i) {
        this.opId = i;
        this.target = o;
	}

	@Override
	public final Object call() throws IOException {
        switch (this.opId) {
            case 0:
                // Trims the target and rebuilds it when needed, only while it is still open.
                RecordingTask task;
                task = (RecordingTask) this.target;
                // Locking the task keeps the writer check, the trim and the rebuild together
                // against other code synchronized on the same object.
                synchronized (task) {
                    RecordingTask task1 = (RecordingTask) this.target;
                    // A null writer means the task is closed, and then nothing is done.
                    if (task1.writer != null) {
                        task1.trimToSize();
                        // After a rebuild the operation counter goes back to zero.
                        if (((RecordingTask) this.target).needsRebuild()) {
                            ((RecordingTask) this.target).rebuild();
                            ((RecordingTask) this.target).opCount = 0;
                        }
                    }
                }
                return null;
            // The same steps as case 0, for a SyncTask.
            case 1:
                SyncTask task2;
                task2 = (SyncTask) this.target;
                synchronized (task2) {
                    SyncTask task1 = (SyncTask) this.target;
                    if (task1.writer != null) {
                        task1.trimToSize();
                        if (((SyncTask) this.target).needsRebuild()) {
                            ((SyncTask) this.target).rebuild();
                            ((SyncTask) this.target).opCount = 0;
                        }
                    }
                }
                return null;
            case 2:
                ((Runnable) this.target).run();
                return null;
            default :
            WorkerTask workerTask = (WorkerTask) this.target;
            // invoked is set before any work starts, so it is true even when the work fails.
            workerTask.invoked.set(true);
            try {
                // Priority 10 is Android's background thread priority, which puts this thread
                // below the default.
                android.os.Process.setThreadPriority(10);
                workerTask.doInBackground();
                // Sends any Binder commands still pending on this thread before the result is
                // posted.
                Binder.flushPendingCommands();
            } catch (Throwable error) {
                // On failure cancelled is set and the error is rethrown, but the finally still
                // posts a null result, so postResult runs on both paths.
                try {
                    workerTask.cancelled.set(true);
                    throw error;
                } finally {
                    workerTask.postResult(null);
                }
            }
            workerTask.postResult(null);
                return null;
        }
	}
}
