/*
 * A process-wide singleton that counts resumed activities and feeds a LifecycleRegistry. The first
 * time the count rises to 1, it sends ON_RESUME directly; on later rises from 0 to 1 it only
 * cancels the pending delayedPauseRunnable on the handler.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle$Event;

public final class ProcessLifecycleOwner implements LifecycleProvider
{
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    /**
     * Set outside this class. It must be non-null before any resume after the first, or
     * removeCallbacks throws NullPointerException.
     */
    public Handler handler;
    public int startedCount = 0;
    public int resumedCount = 0;
    public boolean firstResume = true;
    public boolean isInBackground = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);

    /**
     * Handler.removeCallbacks matches by instance, so this same object must be the one posted for
     * the cancel to work.
     */
    public final DispatchRunnable9 delayedPauseRunnable = new DispatchRunnable9(this, 27);

    public final TypedDelegate delayedDispatchRunnable = new TypedDelegate(this, 10);

    public final void onActivityResumed()
    {
        // Only the transition from 0 to 1 does anything. A second activity resuming while one is
        // already resumed just raises the count.
        int count = ++this.resumedCount;

        if (count == 1)
        {
            // firstResume is cleared after the first dispatch, so ON_RESUME is sent from here only
            // once per process.
            if (this.firstResume)
            {
                this.registry.handleLifecycleEvent(Lifecycle$Event.ON_RESUME);
                this.firstResume = false;
            }
            else
            {
                Handler handler = this.handler;
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleRegistry2 getLifecycle()
    {
        return this.registry;
    }
}
