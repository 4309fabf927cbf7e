/*
 * Creates, at most once per SynchronizedResource, the shared TraceRecorder held in
 * EmptyThreadContext.currentScheduler, labelled with the pid and a process name. It then keeps
 * whatever recorder is stored there.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import kotlin.Unit;

public final class ProcessIdentity extends AppDefaults
{
    public final ResultMapper3 processInfo;
    public final TraceRecorder processLogger;

    public ProcessIdentity(final SynchronizedResource synchronizedResource, final ResultMapper3 processInfo) {
        this.processInfo = processInfo;
        // The unlocked check skips the name lookup once setup is done. The locked re-check stops
        // two threads from both creating a recorder, and closed then marks setup as done.
        if (!synchronizedResource.closed) {
            final int myPid = android.os.Process.myPid();
            String concatWithInt;
            // Application.getProcessName exists from API 28; older versions get a label built from
            // the pid by CodeHelpers.concatWithInt.
            if (Build.VERSION.SDK_INT >= 28) {
                concatWithInt = Application.getProcessName();
            }
            else {
                concatWithInt = CodeHelpers.concatWithInt(myPid, "Process pid(", ")");
            }
            synchronized (synchronizedResource.lock) {
                if (!synchronizedResource.closed) {
                    EmptyThreadContext.currentScheduler = new TraceRecorder(synchronizedResource, myPid, concatWithInt);
                    synchronizedResource.closed = true;
                }
                Unit instance = Unit.INSTANCE;
            }
        }
        // Read even when setup was skipped here, so this can be a recorder made through another
        // instance.
        this.processLogger = EmptyThreadContext.currentScheduler;
    }
}
