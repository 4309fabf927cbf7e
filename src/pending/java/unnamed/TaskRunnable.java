/*
 * Runnable holding a kind code and four untyped slots. When run, it casts the slots to the types
 * that kind expects and performs one deferred action. The kinds cover camera capture callbacks, an
 * auth-tab result intent, event recording and scheduling, and range registration that completes a
 * future. They also cover media event dispatch, shutting down export and monitoring pieces, work
 * scheduling, releasing a texture surface, and writing verification values to a sink. Three
 * constructors fix the slot layout for kinds 4, 7 and 8. The general constructor accepts any kind,
 * and its slots must match that kind's casts or run fails with ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.twilio.voice.CallMessageListenerProxy;
import com.twilio.voice.VoiceException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.Lazy;
import kotlin.Unit;

public final class TaskRunnable implements Runnable {
   /**
    * Values 0 to 12 select a case; any other value runs the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds a kind 8 task; the third slot gets an empty map, which case 8 does not read.
    */
   public TaskRunnable(ResourceHolder holder, DynamicRange range, androidx.concurrent.futures.b completer) {
      this.kind = 8;
      Map map = Collections.EMPTY_MAP;
      this.first = holder;
      this.second = range;
      this.third = map;
      this.fourth = completer;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Passes the four slots to the static helper in slot order.
            CallMessageListenerProxy.b((CallMessageListenerProxy)this.first, (String)this.second, (String)this.third, (VoiceException)this.fourth);
            return;
         case 1: {
            // Cases 1 to 3 share one layout: holder, session, request, then result or failure.
            // Each forwards to the holder's callback, which must be a
            // CameraCaptureSession.CaptureCallback.
            CaptureCallbackHolder2 holder = (CaptureCallbackHolder2)this.first;
            CameraCaptureSession session = (CameraCaptureSession)this.second;
            CaptureRequest request = (CaptureRequest)this.third;
            TotalCaptureResult result = (TotalCaptureResult)this.fourth;
            ((CameraCaptureSession.CaptureCallback)holder.callback).onCaptureCompleted(session, request, result);
            return;
         }
         case 2: {
            CaptureCallbackHolder2 holder = (CaptureCallbackHolder2)this.first;
            CameraCaptureSession session = (CameraCaptureSession)this.second;
            CaptureRequest request = (CaptureRequest)this.third;
            CaptureResult result = (CaptureResult)this.fourth;
            ((CameraCaptureSession.CaptureCallback)holder.callback).onCaptureProgressed(session, request, result);
            return;
         }
         case 3: {
            CaptureCallbackHolder2 holder = (CaptureCallbackHolder2)this.first;
            CameraCaptureSession session = (CameraCaptureSession)this.second;
            CaptureRequest request = (CaptureRequest)this.third;
            CaptureFailure failure = (CaptureFailure)this.fourth;
            ((CameraCaptureSession.CaptureCallback)holder.callback).onCaptureFailed(session, request, failure);
            return;
         }
         case 4: {
            // Case 4 uses its own slot order: second is the redirect scheme, third the wrapper,
            // fourth the URI.
            AuthTabSessionConnection connection = (AuthTabSessionConnection)this.first;
            MultiRoleWrapper wrapper = (MultiRoleWrapper)this.third;
            Uri uri = (Uri)this.fourth;
            String redirectScheme = (String)this.second;
            Callback3 launcher = connection.authTabLauncher;
            Intent intent = (Intent)wrapper.payload;
            // The intent inside the wrapper is changed in place, getting the URI and the
            // redirect-scheme extra, before the launcher receives it.
            intent.setData(uri);
            intent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", redirectScheme);
            launcher.onResult(intent);
            return;
         }
         case 5: {
            EventStoreHolder storeHolder = (EventStoreHolder)this.first;
            String name = (String)this.second;
            String origin = (String)this.third;
            Map params = (Map)this.fourth;
            // The slots supply name, origin and parameters, in that order, for the store's
            // listener.
            storeHolder.getStore().listener.record(name, origin, params);
            return;
         }
         case 6: {
            ExecutorHolder executor = (ExecutorHolder)this.first;
            EventEnvelope envelope = (EventEnvelope)this.second;
            // The transport name is read before the try, so a null envelope throws here without
            // reaching the callback.
            String transportName = envelope.transportName;
            ErrorCallback callback = (ErrorCallback)this.third;
            EventPayload payload = (EventPayload)this.fourth;
            executor.getClass();
            Logger logger = ExecutorHolder.LOGGER;

            try {
               TransportBackend backend = executor.eventSink.get(transportName);
               // An unknown transport name is logged and reported to the callback, and nothing is
               // scheduled.
               if (backend == null) {
                  String message = "Transport backend '" + transportName + "' is not registered";
                  logger.warning(message);
                  callback.onFailure(new IllegalArgumentException(message));
               } else {
                  // The backend must be an EncodingBackend; the encoded payload is scheduled and
                  // then the callback receives null in place of an exception.
                  EventPayload encoded = ((EncodingBackend)backend).encode(payload);
                  executor.secondScheduler.schedule(new OnReadyListener(executor, envelope, encoded, 2));
                  callback.onFailure(null);
               }
            } catch (Exception e) {
               logger.warning("Error scheduling event " + e.getMessage());
               callback.onFailure(e);
            }

            return;
         }
         case 7: {
            TaskRegistry registry = (TaskRegistry)this.first;
            DynamicRange range = (DynamicRange)this.second;
            Map map = Collections.EMPTY_MAP;
            androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.fourth;

            // Cases 7 and 8 register the range with the delegate and complete the future with
            // null. Only a RuntimeException fails the future; any other Throwable escapes and
            // leaves it incomplete.
            try {
               registry.delegate.register(range);
               completer.b(null);
            } catch (RuntimeException e) {
               completer.c(e);
            }

            return;
         }
         case 8: {
            ResourceHolder holder = (ResourceHolder)this.first;
            DynamicRange range = (DynamicRange)this.second;
            Map map = Collections.EMPTY_MAP;
            androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.fourth;

            try {
               holder.delegate.register(range);
               completer.b(null);
            } catch (RuntimeException e) {
               completer.c(e);
            }

            return;
         }
         case 9:
            // Passes the listener, period id and load data, after the dispatcher, to the static
            // helper.
            MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher)this.first,
                    (MediaSourceEventListener)this.second, (MediaSource.MediaPeriodId)this.third, (MediaLoadData)this.fourth);
            return;
         case 10: {
            ShutdownHandler handler = (ShutdownHandler)this.first;
            SchedulerConfig2 schedulerConfig = (SchedulerConfig2)this.second;
            Lazy componentHolder = (Lazy)this.third;
            Lazy periodicWork = (Lazy)this.fourth;
            // Shutdown steps run in a fixed order: stop the export task, close the scheduler
            // config, close and clear the cached network monitor, then close periodic work.
            ExportHolder exportHolder = handler.exportHolder;
            if (exportHolder != null) {
               // getAndSet(null) hands the task out once, so a second shutdown finds null and
               // skips it.
               DiskBufferExportTask task = (DiskBufferExportTask)((AtomicExportHolder)exportHolder).exportTask.getAndSet(null);
               if (task != null) {
                  task.isRunning.set(true);
               }
            }

            schedulerConfig.close();
            // Closing and clearing the shared monitor happen under the same lock, so no thread
            // holding the lock can read a monitor that is already closed.
            synchronized(ConversationUseCase.lock) {
               io.opentelemetry.android.internal.services.network.a monitor = ConversationUseCase.cachedNetworkMonitor;
               if (monitor != null) {
                  monitor.close();
               }

               ConversationUseCase.cachedNetworkMonitor = null;
               Unit unit = Unit.INSTANCE;
            }

            if (componentHolder.isInitialized()) {
               ((AppComponentHolder)componentHolder.getValue()).getClass();
            }

            // Checking isInitialized first keeps shutdown from creating the periodic-work value
            // just to close it.
            if (periodicWork.isInitialized()) {
               ((io.opentelemetry.android.internal.services.periodic.a)periodicWork.getValue()).close();
            }
            return;
         }
         case 11: {
            List listeners = (List)this.first;
            WorkGenerationalId generationalId = (WorkGenerationalId)this.second;
            ProcessCheckOptions options = (ProcessCheckOptions)this.third;
            WorkDatabase database = (WorkDatabase)this.fourth;

            // Every listener is told about the work spec id before scheduleWork runs with the same
            // listener list.
            for (SchedulerListener listener : (List<SchedulerListener>)listeners) {
               listener.notifyEnqueued(generationalId.workSpecId);
            }

            SchedulerUtils.scheduleWork(options, database, listeners);
            return;
         }
         case 12: {
            TextureViewImplementation implementation = (TextureViewImplementation)this.first;
            Surface surface = (Surface)this.second;
            CompleterFuture surfaceFuture = (CompleterFuture)this.third;
            CameraSession surfaceRequest = (CameraSession)this.fourth;
            Logger6.isLogEnabled(3, "TextureViewImpl");
            // A pending cancellation callback is cancelled and cleared before the surface is
            // released.
            OnReadyListener cancellationCallback = implementation.requestCancellationCallback;
            if (cancellationCallback != null) {
               cancellationCallback.cancel();
               implementation.requestCancellationCallback = null;
            }

            surface.release();
            // The future and request are cleared only if they are still the ones this task
            // captured, so a newer surface set in the meantime is kept.
            if (implementation.surfaceFuture == surfaceFuture) {
               implementation.surfaceFuture = null;
            }

            if (implementation.surfaceRequest == surfaceRequest) {
               implementation.surfaceRequest = null;
            }
            return;
         }
         default: {
            VerificationContext context = (VerificationContext)this.first;
            String key = (String)this.second;
            Map values = (Map)this.third;
            List entries = (List)this.fourth;
            ReportSink sink = (ReportSink)context.sink;
            AtomicMarkableReference pending = (AtomicMarkableReference)context.pending;
            // Each value is written only when present. For example, a null reference, an empty map
            // and an empty list write nothing to the sink.
            if ((String)pending.getReference() != null) {
               sink.put(key, (String)pending.getReference());
            }

            if (!values.isEmpty()) {
               sink.putMap(key, values, false);
            }

            if (!entries.isEmpty()) {
               sink.putList(key, entries);
            }
            return;
         }
      }
   }

   /**
    * The parameters are not stored in order: the redirect scheme goes to second, the wrapper to
    * third and the URI to fourth, which matches case 4's casts.
    */
   public TaskRunnable(AuthTabSessionConnection this_run, MultiRoleWrapper intent, Uri uri, String redirectScheme) {
      this.kind = 4;
      this.first = this_run;
      this.third = intent;
      this.fourth = uri;
      this.second = redirectScheme;
   }

   /**
    * Builds a kind 7 task with the same slot layout as kind 8.
    */
   public TaskRunnable(TaskRegistry this_run, DynamicRange imageCapture, androidx.concurrent.futures.b tag) {
      this.kind = 7;
      Map map = Collections.EMPTY_MAP;
      this.first = this_run;
      this.second = imageCapture;
      this.third = map;
      this.fourth = tag;
   }

   /**
    * Stores the slots exactly as given; the caller must match them to the casts of the chosen
    * kind.
    */
   public TaskRunnable(int kind, Object first, Object second, Object third, Object fourth) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
