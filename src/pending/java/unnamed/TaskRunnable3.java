/*
 * A single Runnable that carries out one of many unrelated jobs, chosen by kind. The meaning of
 * target and payload depends on that kind. Jobs 15 and 16 live in the private helpers for a
 * messenger client. Any kind outside 0 to 16 runs a Callable into an UpdateTask. Callers must pair
 * each kind with the matching object types, since every branch casts target and payload without
 * checks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.loader.content.ModernAsyncTask$Status;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.launchdarkly.sdk.LDValue;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskRunnable3 implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0 to 16 have their own cases, and any other value uses
     * the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The boolean is not stored. The arguments arrive in a different order from the other
     * constructor, but they fill the same fields.
     */
    public TaskRunnable3(Object payload, boolean unused, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs under the client's monitor. A non-null binder is wrapped in MultiTypeHolder2, and a
     * RemoteException during wrapping fails the client with the exception's message, leaving state
     * as it was. On success, state becomes 2 and a ConnectionTask is sent to the scheduled
     * executor. A null binder fails the client without wrapping.
     */
    private final void onServiceConnected() {
        IBinder iBinder = (IBinder) this.payload;
        MessengerClient client = (MessengerClient) this.target;

        synchronized (client) {
            if (iBinder != null) {
                try {
                    client.service = new MultiTypeHolder2(iBinder);
                } catch (RemoteException exception) {
                    client.fail(exception.getMessage());
                    return;
                }
                client.state = 2;
                ConnectionTask connectionTask = new ConnectionTask(client, 1);
                ((ScheduledExecutorService) client.executors.scheduledExecutor).execute(connectionTask);
            } else {
                client.fail("Null service connection");
            }
        }
    }

    /**
     * Times out one pending request under the client's monitor. If the id is no longer in
     * requests, nothing happens. Otherwise the request is removed, failed with a timeout error,
     * and the client moves on to its next request.
     */
    private final void onTimeout() {
        PendingRequest pendingRequest = (PendingRequest) this.payload;
        MessengerClient client = (MessengerClient) this.target;
        int id = pendingRequest.id;

        synchronized (client) {
            SparseArray<PendingRequest> requests = client.requests;
            PendingRequest request = requests.get(id);
            if (request == null) {
                return;
            }

            // The capacity is the number of digits in the id plus 20, the length of "Timing out
            // request: ". For id 42 that gives 22, exactly the length of the message.
            StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 20);
            sb.append("Timing out request: ");
            sb.append(id);
            Log.w("MessengerIpcClient", sb.toString());

            requests.remove(id);
            request.fail(new zzt("Timed out waiting for response", null));
            client.processNext();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Reads the target future's result right away and reports it to the Retryable. Exactly
            // one callback runs. An ExecutionException is unwrapped to its cause when it has one,
            // and RuntimeException or Error goes straight to onFailure.
            case 0:
                Retryable retryable = (Retryable) this.payload;
                Object futureResultNow;
                try {
                    futureResultNow = ComposeUtilsKt.getFutureResultNow((Future) this.target);
                } catch (ExecutionException executionException) {
                    Throwable cause = executionException.getCause();
                    if (cause == null) {
                        retryable.onFailure(executionException);
                        return;
                    }
                    retryable.onFailure(cause);
                    return;
                } catch (RuntimeException | Error throwable) {
                    retryable.onFailure(throwable);
                    return;
                }
                retryable.onSuccess(futureResultNow);
                return;
            case 1:
                // Stores the payload into the holder, replacing any earlier value.
                ValueHolder holder = (ValueHolder) this.target;
                holder.value = this.payload;
                return;
            case 2:
                Object obj = this.payload;
                Object obj2 = this.target;
                try {
                    // Uses stopWithReason when it was found. Otherwise it falls back to
                    // stopLegacy, which takes one argument fewer and no reason string.
                    Method method = RecreationReflection.stopWithReason;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationReflection.stopLegacy.invoke(obj2, obj, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions, including subclasses, are dropped
                    // without logging, and any other Throwable is logged.
                    if (e.getClass() == RuntimeException.class) {
                        String exceptionMessage = e.getMessage();
                        if (exceptionMessage != null && exceptionMessage.startsWith("Unable to stop")) {
                            throw e;
                        }
                    }
                } catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            case 3:
                WebView webView = (WebView) this.payload;
                LoadTimeout loadTimeout = (LoadTimeout) this.target;
                // The timeout callback fires only when the load is neither finished nor cancelled
                // and progress has not reached 100. A null WebView still fires the callback but
                // has nothing to stop.
                if (!loadTimeout.finished && !loadTimeout.cancelled && (webView == null || webView.getProgress() != 100)) {
                    if (webView != null) {
                        webView.stopLoading();
                    }
                    loadTimeout.callback.invoke();
                }
                return;
            case 4:
                ListUpdateTask listUpdateTask = (ListUpdateTask) this.payload;
                ObserverList observerList = (ObserverList) listUpdateTask.listeners;
                // Applies the result only if the observer list's version has not changed since the
                // task was made, so a stale result is dropped. The old pending list is kept before
                // it is replaced, and it is passed to notifyListeners with the change after the
                // callback has seen the store.
                if (observerList.version == listUpdateTask.expectedVersion) {
                    List pending = observerList.pending;
                    List items = listUpdateTask.items;
                    SnapshotCallback callback = (SnapshotCallback) this.target;
                    ListChangeEvent change = (ListChangeEvent) listUpdateTask.change;
                    observerList.snapshot = items;
                    observerList.pending = Collections.unmodifiableList(items);
                    callback.accept(observerList.store);
                    observerList.notifyListeners(pending, change);
                }
                return;
            case 5:
                MultiTypeComponent multiTypeComponent = (MultiTypeComponent) this.target;
                Typeface typeface = (Typeface) this.payload;
                UiHelpers consumer = (UiHelpers) multiTypeComponent.delegate;
                // With no delegate set, the loaded typeface is dropped.
                if (consumer != null) {
                    consumer.onTypefaceLoaded(typeface);
                }
                return;
            case 6: {
                NullableAdapter2 pair = (NullableAdapter2) this.target;
                ConsentAwareStorage fileProcessor = (ConsentAwareStorage) this.payload;
                MultiTypeHolder3 logger = (MultiTypeHolder3) fileProcessor.sdkLogger;
                EventStorage storage = (EventStorage) fileProcessor.fileOrchestrator;
                try {
                    // The payload value is written as UTF-8 JSON into an in-memory buffer; 2000 is
                    // only the starting size of the stream and of the writer buffer. The bytes are
                    // then sent with the storage timeout.
                    ByteArrayOutputStream os = new ByteArrayOutputStream(2000);
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os, Charset.forName("UTF-8")), 2000);
                    com.launchdarkly.sdk.internal.events.c.k0.toJson((LDValue) pair.payload, bw);
                    bw.flush();

                    NullableAdapter2 sendResult = storage.sender.send(true, os.toByteArray(), 1, storage.timeoutMillis);
                    Date date = (Date) sendResult.payload;
                    // A returned date is stored as epoch milliseconds. The two flags each switch
                    // their AtomicBoolean on, and neither is ever switched off here.
                    if (date != null) {
                        AtomicLong atomicLong = (AtomicLong) fileProcessor.fileEventListener;
                        atomicLong.set(date.getTime());
                    }
                    if (sendResult.flag) {
                        AtomicBoolean atomicBoolean2 = (AtomicBoolean) fileProcessor.featureName;
                        atomicBoolean2.set(true);
                    }
                    if (pair.flag) {
                        AtomicBoolean atomicBoolean3 = (AtomicBoolean) fileProcessor.benchmarkReporter;
                        atomicBoolean3.set(true);
                    }
                } catch (Exception e) {
                    logger.logError("Unexpected error in event processor: {}", e.toString());
                    logger.logDebug(e.toString(), e);
                }
                return;
            }
            case 7:
                ItemAnimator itemAnimator = (ItemAnimator) this.payload;
                ArrayList list = (ArrayList) this.target;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each change animates both views for the same duration. The old view moves by
                    // the to-minus-from offset and fades to 0. The new view returns to translation
                    // 0 and alpha 1. Each holder is added to animations before its animation
                    // starts.
                    ChangeInfo changeInfo = (ChangeInfo) iterator.next();
                    ArrayList animations = itemAnimator.animations;
                    long duration = itemAnimator.duration;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View view = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View view2 = newHolder != null ? newHolder.itemView : null;
                    if (view != null) {
                        ViewPropertyAnimator animation = view.animate().setDuration(duration);
                        animations.add(changeInfo.oldHolder);
                        // Example: fromX 10 and toX 50 move the old view by translationX 40.
                        animation.translationX(changeInfo.toX - changeInfo.fromX);
                        animation.translationY(changeInfo.toY - changeInfo.fromY);
                        animation.alpha(0.0f).setListener(new ChangeAnimatorListener(itemAnimator, changeInfo, animation, view, 0)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator animation2 = view2.animate();
                        animations.add(changeInfo.newHolder);
                        animation2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimatorListener(itemAnimator, changeInfo, animation2, view2, 1)).start();
                    }
                }
                // After every change has started, the batch is emptied and removed from
                // pendingChanges, so it cannot start twice.
                list.clear();
                itemAnimator.pendingChanges.remove(list);
                return;
            case 8: {
                Logger3 logger = Logger3.getInstance();
                int capacity = WorkQueue.capacity;
                // The target record is put in a one-element array, because enqueueAll takes an
                // array.
                WorkInfoRecord[] records = {(WorkInfoRecord) this.target};
                logger.getClass();
                WorkQueue queue = (WorkQueue) this.payload;
                queue.queue.enqueueAll(records);
                return;
            }
            case 9:
                DataCollectionConfig config = (DataCollectionConfig) this.payload;
                // The listener is set before fetching so that the catch block below can reach it
                // on failure.
                config.listener = (MultiRoleHolder) this.target;
                try {
                    FontFetchResult fontFetchResult = config.fetchFonts();
                    int code = fontFetchResult.resultCode;
                    // A code of 2 first waits on the lock, then still fails at the next check,
                    // because only 0 passes. Example: code 1 throws "fetchFonts result is not OK.
                    // (1)".
                    if (code == 2) {
                        Object obj3 = config.lock;
                        // Waits for any current holder of the lock before failing below
                        synchronized (obj3) {
                        }
                    }
                    if (code != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                    }
                    SuggestionRequestAdapter typefaceManager = (SuggestionRequestAdapter) config.typefaceProvider;
                    Context context = (Context) config.context;
                    typefaceManager.getClass();
                    Typeface typeface2 = TypefaceBuilder.createTypeface(context, new FontFetchResult[]{fontFetchResult}, 0);
                    MappedByteBuffer buffer = BundleUtils.openFontBuffer((Context) config.context, fontFetchResult.path);
                    if (buffer == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    ((MultiRoleHolder) config.listener).setListener(FieldMetadata.create(typeface2, buffer));
                    // finish() is called on both the success path and the failure path.
                    config.finish();
                } catch (Throwable th) {
                    // Any Throwable, including the result-code failures above, is reported through
                    // the listener's payload to onLoadFailure.
                    StateObserver status = (StateObserver) ((MultiRoleHolder) config.listener).payload;
                    ((SpanBuilder) status.listeners).onLoadFailure(th);
                    config.finish();
                }
                break;
            case 10:
                WorkerTask workerTask = (WorkerTask) this.payload;
                Object obj4 = this.target;
                // A cancelled task, or one that is no longer the running task, only releases the
                // current slot, and only if it holds it. Then the next task is scheduled and no
                // result is delivered.
                if (workerTask.cancelled.get()) {
                    SerialTaskQueue serialTaskQueue = workerTask.owner;
                    if (serialTaskQueue.current == workerTask) {
                        SystemClock.uptimeMillis();
                        serialTaskQueue.current = null;
                        serialTaskQueue.scheduleNext();
                    }
                } else {
                    SerialTaskQueue serialTaskQueue2 = workerTask.owner;
                    if (serialTaskQueue2.running != workerTask) {
                        if (serialTaskQueue2.current == workerTask) {
                            SystemClock.uptimeMillis();
                            serialTaskQueue2.current = null;
                            serialTaskQueue2.scheduleNext();
                        }
                    } else if (!serialTaskQueue2.shutdown) {
                        SystemClock.uptimeMillis();
                        serialTaskQueue2.running = null;
                        LoaderLiveData liveData = serialTaskQueue2.liveData;
                        if (liveData != null) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                liveData.setValue(obj4);
                            } else {
                                liveData.postValue(obj4);
                            }
                        }
                    }
                }
                // The status is set to FINISHED on every path through this case.
                workerTask.status = ModernAsyncTask$Status.FINISHED;
                break;
            case 11:
                try {
                    Runnable runnable = (Runnable) this.payload;
                    runnable.run();
                } finally {
                    ReleaseGate gate = (ReleaseGate) this.target;
                    synchronized (gate.lock) {
                        gate.release();
                    }
                }
                break;
            case 12:
                LifecycleRegistry2 registry = (LifecycleRegistry2) this.target;
                registry.handleLifecycleEvent((LifecycleEvent) this.payload);
                break;
            case 13:
                Task task2 = (Task) this.target;
                // When task2.m() returns true, the target is cancelled and the handler is never
                // called.
                boolean isCanceled = task2.m();
                TaskCallback continuationWrapper = (TaskCallback) this.payload;

                if (isCanceled) {
                    CallbackTask task = continuationWrapper.target;
                    task.setCancelled();
                    return;
                }

                Object result;
                try {
                    result = continuationWrapper.handler.then(task2);
                } catch (RuntimeExecutionException runtimeExecutionException) {
                    Throwable cause = runtimeExecutionException.getCause();
                    if (cause instanceof Exception) {
                        Exception casted = (Exception) cause;
                        continuationWrapper.target.setException(casted);
                        return;
                    }
                    continuationWrapper.target.setException(runtimeExecutionException);
                    return;
                } catch (Exception exception) {
                    continuationWrapper.target.setException(exception);
                    return;
                }

                CallbackTask task = continuationWrapper.target;
                task.setResult(result);
                return;
            case 14:
                TaskListenerDispatcher dispatcher = (TaskListenerDispatcher) this.payload;
                // The listener is read and called while holding the dispatcher's lock, so this
                // call is serialized with other code that locks on it.
                synchronized (dispatcher.lock) {
                    TaskListener listener = (TaskListener) dispatcher.target;
                    Task persistenceResult = (Task) this.target;
                    listener.onComplete(persistenceResult);
                }
                break;
            case 15:
                onServiceConnected();
                break;
            case 16:
                onTimeout();
                break;
            default:
                // Runs the Callable into the task. An Exception is set directly, and any other
                // Throwable is wrapped in a RuntimeException first.
                UpdateTask updateTask = (UpdateTask) this.target;
                Callable callable = (Callable) this.payload;
                try {
                    updateTask.setResult(callable.call());
                } catch (Exception exception) {
                    updateTask.setException(exception);
                } catch (Throwable throwable2) {
                    updateTask.setException(new RuntimeException(throwable2));
                }
                break;
        }
    }

    @Override
    public String toString() {
        // For kind 0 the text is "TaskRunnable3," followed by the Retryable's string. Every other
        // kind uses Object.toString.
        if (this.kind == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(TaskRunnable3.class.getSimpleName());
            sb.append(",");
            Retryable retryable = (Retryable) this.payload;
            sb.append(retryable);
            return sb.toString();
        }
        return super.toString();
    }
}
