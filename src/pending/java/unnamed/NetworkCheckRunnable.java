/*
 * Runs one upload step. It first runs a guarded event-store task, then checks connectivity and
 * either uploads at once or runs a guarded follow-up task. A SynchronizationException reschedules
 * the job with the next attempt number, and onComplete runs whatever happens.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class NetworkCheckRunnable implements Runnable {
    public final int attempt;
    public final TransportTarget callback;
    public final Runnable onComplete;
    public final UploadCoordinator state;

    public NetworkCheckRunnable(UploadCoordinator state, TransportTarget callback, int attempt, Runnable onComplete) {
        this.state = state;
        this.callback = callback;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        UploadCoordinator state = this.state;
        TransportTarget callback = this.callback;
        int attempt = this.attempt;
        Runnable runnable = this.onComplete;
        Engine engine = (Engine) state.guard;
        // Example: attempt 3 failing with SynchronizationException is rescheduled as attempt 4
        // with false; any other exception propagates after onComplete has run.
        try {
            Engine engine2 = (Engine) state.eventStore;
            // requireNonNull makes a null eventStore fail before any guarded work starts.
            Objects.requireNonNull(engine2);
            engine.runGuarded(new SqliteDatabaseTask(engine2, 1));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) state.context).getSystemService("connectivity")).getActiveNetworkInfo();
            // No active network, or one not connected, takes the guarded path with code 2 instead
            // of uploading.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                engine.runGuarded(new PlayerPositionEvent(state, callback, attempt, 2));
            } else {
                state.uploadNow(callback, attempt);
            }
        } catch (SynchronizationException e) {
            ((TransportRuntime) state.scheduler).scheduleJob(callback, attempt + 1, false);
        } finally {
            runnable.run();
        }
    }
}
