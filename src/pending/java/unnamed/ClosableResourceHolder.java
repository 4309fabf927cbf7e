/*
 * Holds resources to release together, plus dependent callback wrappers whose enabled state
 * follows the holder. setEnabled pushes the new flag to each dependent, ANDed with what that
 * dependent requested. closeAll releases every registered resource according to its type, then
 * detaches and forgets the dependents. Subclasses supply onRelease and may override the empty
 * attach and bind hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ClosableResourceHolder {
    public final ArrayList dependents = new ArrayList();
    public boolean enabled;
    public final CopyOnWriteArrayList closeables;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            BackCallbackWrapper callback = (BackCallbackWrapper) it.next();
            // A dependent ends up enabled only when it requested enabling and the holder is
            // enabled; for example, requested true with holder false gives false.
            callback.updateEnabled(callback.enabledRequested && enabled);
        }
    }

    public ClosableResourceHolder(boolean enabled) {
        // Runs before closeables is assigned; dependents is already set by its field initialiser
        // and still empty, so no callbacks are touched.
        setEnabled(enabled);
        this.closeables = new CopyOnWriteArrayList();
    }

    public void onAttach() {
    }

    public void onBind(BackEventCompat backEventCompat) {
    }

    public void onUnbind(BackEventCompat backEventCompat) {
    }

    public final void closeAll() {
        Iterator it = this.closeables.iterator();
        it.getClass();
        while (it.hasNext()) {
            Object autoCloseable = it.next();
            if (autoCloseable instanceof AutoCloseable) {
                AutoCloseable autoCloseable2 = (AutoCloseable) autoCloseable;
                try {
                    autoCloseable2.close();
                } catch (Exception e) {
                    // A checked exception from close propagates unchecked and stops the loop,
                    // leaving later resources open and the list uncleared.
                    throw sneakyThrow(e);
                }
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is never shut down, and an executor that has already terminated
                // needs nothing.
                if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                    boolean terminated = false;
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination; the first interrupt
                            // escalates to shutdownNow and later ones are ignored, and the
                            // interrupt flag is restored after the wait.
                            terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) autoCloseable;
                typedArray.recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) autoCloseable;
                mediaMetadataRetriever.release();
            } else if (autoCloseable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) autoCloseable;
                mediaDrm.release();
            } else {
                UnreachableGuard.unsupported();
                return;
            }
        }
        // Only after every resource is released are the resources forgotten and each dependent
        // detached and removed.
        this.closeables.clear();
        Iterator it2 = this.dependents.iterator();
        while (it2.hasNext()) {
            BackCallbackWrapper callback = (BackCallbackWrapper) it2.next();
            callback.detach();
        }
        this.dependents.clear();
    }

    public abstract void onRelease();

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
