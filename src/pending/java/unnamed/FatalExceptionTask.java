/*
 * Records a fatal crash for Firebase Crashlytics when called. It holds the crash details and
 * collaborators given at construction. When a session exists, it persists the event before making
 * the controller's follow-up calls. The result is always a Task: either an early one or one
 * chained onto the settings value.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import kotlin.collections.MapsKt;

public final class FatalExceptionTask implements Callable {
   public final com.google.firebase.crashlytics.internal.common.a controller;
   public final long timestamp;
   public final Throwable throwable;
   public final Thread thread;
   public final com.google.firebase.crashlytics.internal.settings.a settingsProvider;

   public FatalExceptionTask(com.google.firebase.crashlytics.internal.common.a controller, long timestamp, Throwable throwable, Thread thread, com.google.firebase.crashlytics.internal.settings.a settingsProvider) {
      this.controller = controller;
      this.timestamp = timestamp;
      this.throwable = throwable;
      this.thread = thread;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object call() {
      long timestamp = this.timestamp;
      // Integer division turns milliseconds into whole seconds (5999 becomes 5), while the full
      // millisecond value still goes to controller.d.
      long timestampSeconds = timestamp / 1000L;
      com.google.firebase.crashlytics.internal.common.a controller = this.controller;
      String sessionId = controller.f();
      // Without a session nothing is persisted; the error is logged and an early task is returned.
      if (sessionId == null) {
         Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
         return Tasks.d(null);
      }

      controller.c.j();
      DataCollectionConfig sessionReports = controller.m;
      String message = "Persisting fatal event for session ".concat(sessionId);
      // Level 2 is Log.VERBOSE, so this message is only logged when verbose logging is enabled for
      // the tag.
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", message, null);
      }

      EventMetadata metadata = new EventMetadata(sessionId, timestampSeconds, MapsKt.emptyMap());
      // The event is persisted with type "crash" and an empty map, before the controller calls
      // that follow.
      sessionReports.persistEvent(this.throwable, this.thread, "crash", metadata, true);
      controller.d(timestamp);
      com.google.firebase.crashlytics.internal.settings.a settingsProvider = this.settingsProvider;
      controller.b(false, settingsProvider, false);
      controller.c(new IdGeneratorHolder().longSequence, Boolean.FALSE);
      // If this check fails, work ends here. Otherwise a CallFlowHolder carrying this task and the
      // session id is chained onto the settings task.
      if (!controller.b.b()) {
         return Tasks.d(null);
      }

      return ((ConfigValue)settingsProvider.i.get()).task.q(controller.e.a, new CallFlowHolder(this, sessionId));
   }
}
