/*
 * A Binder that passes intents to a FirebaseMessagingService, but only for callers running under
 * this app's own uid. The intent is handed to the service's executor together with a completion
 * source. A callback built from the wrapper is attached to that source's task, and it runs once
 * the task completes.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MessengerBinder extends Binder {
    public final MultiRoleWrapper service;

    public MessengerBinder(final MultiRoleWrapper service) {
        this.service = service;
    }

    public final void handleIntent(final IntentWrapper intentWrapper) {
        // Compares the calling uid with this process's uid. A call from any other uid throws
        // SecurityException before any work is queued.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        final boolean loggable = Log.isLoggable("FirebaseMessaging", 3);
        final Intent intent = intentWrapper.intent;
        final FirebaseMessagingService service = (FirebaseMessagingService) this.service.payload;
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        service.c.execute(new DispatchRunnable3(service, intent, taskCompletionSource, 21));
        final InlineExecutor executor = new InlineExecutor(2);
        final MultiplexedCallback callback = new MultiplexedCallback(intentWrapper, 28);
        // The listener is added after the work has been queued. A Task still runs a listener that
        // is added after it has already completed.
        taskCompletionSource.task.addOnCompleteListener(executor, callback);
    }
}
