/*
 * Runs one of three cleanup steps on a CrashReporter, chosen by taskId: 0 calls cleanup, and 1
 * clears the ANR store and removes its last_fatal_anr_sent marker file. Any other id closes every
 * crash store and then queues a taskId 1 run on the reporter's executor.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class DataCleanupTask implements Runnable {
    public final CrashReporter owner;
    public final int taskId;

    public DataCleanupTask(CrashReporter crashReporter, int i) {
        this.taskId = i;
        this.owner = crashReporter;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        CrashReporter crashReporter = this.owner;
        switch (i) {
            case 0:
                crashReporter.cleanup();
                return;
            case 1:
                AnrStore anrStore = crashReporter.getAnrStore();
                anrStore.clear();
                AnrStore anrStore2 = crashReporter.getAnrStore();
                File file = new File(anrStore2.getDirectory(), "last_fatal_anr_sent");
                ColorConstants colorConstants = anrStore2.logger;
                // Deletion is attempted only for a marker that is present.
                if (JsonErrors.exists(file, colorConstants)) {
                    JsonErrors.delete(file, colorConstants);
                }
                return;
            default:
                Iterator it = crashReporter.stores.values().iterator();
                while (it.hasNext()) {
                    CrashStore crashStore = (CrashStore) it.next();
                    // Flush precedes close so buffered entries are written before the writer
                    // shuts, and the data clear is queued only after every store is closed.
                    crashStore.handler.flush();
                    crashStore.writer.close();
                }
                ChatUiUtilsKt.executeWithLogging(crashReporter.getExecutor(), "Clear all data", crashReporter.logger, new DataCleanupTask(crashReporter, 1));
        }
    }
}
