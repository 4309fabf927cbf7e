/*
 * Broadcast receiver that waits until its RetryWorker says it can retry, then schedules the worker
 * on the messaging executor with no delay, unregisters itself and drops the worker.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class FirebaseMessagingRetryReceiver extends BroadcastReceiver {
    public RetryWorker worker;

    @Override
    public final synchronized void onReceive(Context context, Intent intent) {
        // A null worker means a retry was already scheduled or none was set, so any later
        // broadcast does nothing; synchronized keeps two broadcasts from scheduling the worker
        // twice.
        RetryWorker retryWorker = this.worker;
        if (retryWorker == null) {
            return;
        }
        // When canRetry is false, the receiver stays registered and keeps its worker until the
        // next broadcast.
        if (retryWorker.canRetry()) {
            Log.isLoggable("FirebaseMessaging", 3);
            RetryWorker retryWorker2 = this.worker;
            retryWorker2.messaging.executor.schedule(retryWorker2, 0L, TimeUnit.SECONDS);
            context.unregisterReceiver(this);
            this.worker = null;
        }
    }
}
