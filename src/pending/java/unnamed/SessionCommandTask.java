/*
 * Runnable carrying a kind, a target and an argument. On run it performs one of thirty unrelated
 * jobs chosen by kind, casting target and argument to the types that job needs. The jobs include
 * resizing a comment list, camera session and use-case bookkeeping, camera shutdown, executing an
 * Auth0 request, delivering deferred providers and cancelling work. Kind 7 posts new tasks of kind
 * 8 or 9 to deliver an Auth0 result or failure to its callback, so those three kinds form one
 * flow. Kind 23 delegates to shutdown.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.recyclerview.widget.RecyclerView;

import com.auth0.android.Auth0Exception;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.telmelia.R;
import com.telmelia.feature.conversation.single.thread.ActivityCommentsFragment;
import com.twilio.voice.Call;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SessionCommandTask implements Runnable {
    /**
     * Any value above 28, or below 0, reaches the default branch in run.
     */
    public final int kind;
    /**
     * The type and meaning of target and argument depend on kind, and a mismatch throws
     * ClassCastException when run is called.
     */
    public final Object target;
    public final Object argument;

    public SessionCommandTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Clears the camera state store, stops the executor thread and then completes the completer.
    private final void shutdown() {
        androidx.camera.core.b cameraX = (androidx.camera.core.b) this.target;
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.argument;
        CameraRegistry registry = cameraX.g;
        CameraStateStore stateStore = registry.stateStore;
        // The store is reset under its own lock, so other holders of that lock never see it partly
        // cleared; availableCount returns to zero.
        synchronized (stateStore.lock) {
            stateStore.cameraStates.clear();
            stateStore.openCameras.clear();
            stateStore.pendingCameras.clear();
            stateStore.observers.clear();
            stateStore.availableCount = 0;
        }
        registry.deviceManager.shutdown();
        // The executor and thread are stopped only when cameraX.f is non-null. The executor is
        // shut down under its own lock and only if not already shut down, so a second call does
        // not shut it down twice.
        if (cameraX.f != null) {
            Executor executor = cameraX.d;
            if (executor instanceof CameraExecutor) {
                CameraExecutor cameraExecutor = (CameraExecutor) executor;
                Object lock;
                lock = cameraExecutor.lock;
                synchronized (lock) {
                    if (!cameraExecutor.delegate.isShutdown()) {
                        cameraExecutor.delegate.shutdown();
                    }
                }
            }
            cameraX.f.quit();
        }
        // The completer finishes with null only after all teardown above has run.
        completer.b(null);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActivityCommentsFragment fragment = (ActivityCommentsFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) this.argument;
                // Nothing changes while the fragment is hidden.
                if (fragment.isVisible()) {
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    ListLayoutParams marginLayoutParams = (ListLayoutParams) layoutParams;
                    // The height is 0 when the list can scroll up or down, and -2 (Android's
                    // WRAP_CONTENT) when it can scroll neither way.
                    marginLayoutParams.height = (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) ? 0 : -2;
                    recyclerView.setLayoutParams(marginLayoutParams);
                    return;
                }
                return;
            }
            case 1:
                ContentCaptureCallbacks.dispatchResponses((androidx.compose.ui.contentcapture.b) this.target, (LongSparseArray) this.argument);
                return;
            case 2: {
                MultiRoleHolder2 holder = (MultiRoleHolder2) this.target;
                AdapterItem adapterItem = (AdapterItem) this.argument;
                adapterItem.bind(holder);
                return;
            }
            case 3: {
                AllocationTracker checkInAllocations = (AllocationTracker) this.target;
                Runnable logging = (Runnable) this.argument;
                try {
                    // The allocation tracker is checked in by finally, even when the wrapped
                    // runnable throws.
                    logging.run();
                    return;
                } finally {
                    checkInAllocations.checkIn();
                }
            }
            case 4: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                MessageBuilder traceBuilder = (TraceMessageBuilder) this.argument;
                // The built trace message is logged with the FOREGROUND_BACKGROUND process state.
                appStartTrace.e.log((TraceMessage) traceBuilder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 5: {
                ReorderDragHandler reorderDragHandler = (ReorderDragHandler) this.target;
                Function1 block = (Function1) this.argument;
                // The block runs while holding the handler's callback lock and receives the
                // handler's owner cast to ItemMatcher.
                synchronized (reorderDragHandler.callback) {
                    block.invoke((ItemMatcher) reorderDragHandler.owner);
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case 6:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 7: {
                com.auth0.android.request.internal.a request = (com.auth0.android.request.internal.a) this.target;
                MultiRoleHolder resultAdapter = request.f;
                AuthCallback2 callback = (AuthCallback2) this.argument;
                try {
                    // The request runs synchronously on this thread. Its result is then posted
                    // through the adapter's RequestTracker as a kind 8 task, or an Auth0Exception
                    // is posted as a kind 9 task. Other exceptions propagate out of run.
                    Object c = request.c();
                    ((RequestTracker) resultAdapter.payload).post(new SessionCommandTask(8, callback, c));
                    return;
                } catch (Auth0Exception cause) {
                    ((RequestTracker) resultAdapter.payload).post(new SessionCommandTask(9, callback, cause));
                    return;
                }
            }
            case 8:
                ((AuthCallback2) this.target).onSuccess(this.argument);
                return;
            case 9: {
                ((AuthCallback2) this.target).onFailure((Auth0Exception) this.argument);
                return;
            }
            case 10:
                Call.a((Pair) this.target, (List) this.argument);
                return;
            case 11: {
                CameraControlSession session = (CameraControlSession) this.target;
                androidx.concurrent.futures.b bVar = (androidx.concurrent.futures.b) this.argument;
                // Applies the session config and keeps its id p. It then builds a fresh completer
                // and future and registers a CameraSessionUpdateFilter holding p and that
                // completer as a capture result listener. The future is linked to bVar through
                // addFutureCallback.
                long p = session.updateSessionConfig();
                androidx.concurrent.futures.b bVar2 = new androidx.concurrent.futures.b();
                bVar2.c = new ErrorHandler2();
                CompleterFuture completerFuture = new CompleterFuture(bVar2);
                bVar2.b = completerFuture;
                bVar2.a = ModelUtils2.class;
                try {
                    session.addCaptureResultListener(new CameraSessionUpdateFilter(p, bVar2));
                    // The tag is replaced after registration. For example, p 42 gives
                    // "waitForSessionUpdateId:42".
                    bVar2.a = "waitForSessionUpdateId:" + p;
                } catch (Exception e) {
                    // If registering the listener throws, the future fails at once with that
                    // exception.
                    completerFuture.setException(e);
                }
                ComposeUtilsKt.addFutureCallback(completerFuture, bVar);
                return;
            }
            case 12: {
                CameraControlSession session2 = (CameraControlSession) this.target;
                IndexedChangeListener listener = (IndexedChangeListener) this.argument;
                CaptureCallbackSet callbackSet = session2.callbackSet;
                ((HashSet) callbackSet.callbacks).remove(listener);
                ((ArrayMap) callbackSet.callbackExecutors).remove(listener);
                return;
            }
            case 13: {
                CaptureCallbackHolder2 captureSessionOnClose = (CaptureCallbackHolder2) this.target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                // Matching matchers are collected first and removed afterwards, because removing
                // directly from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet();
                Iterator it = ((HashSet) captureSessionOnClose.matchers).iterator();
                while (it.hasNext()) {
                    CaptureResultMatcher captureResultMatcher = (CaptureResultMatcher) it.next();
                    if (captureResultMatcher.matches(totalCaptureResult)) {
                        hashSet.add(captureResultMatcher);
                    }
                }
                if (!hashSet.isEmpty()) {
                    ((HashSet) captureSessionOnClose.matchers).removeAll(hashSet);
                    return;
                }
                return;
            }
            case 14: {
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // Releases the surface and then the texture in this task.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 15: {
                androidx.camera.camera2.internal.i iVar = (androidx.camera.camera2.internal.i) this.target;
                androidx.concurrent.futures.b bVar3 = (androidx.concurrent.futures.b) this.argument;
                GeoBuilder geoBuilder = iVar.y0;
                boolean z = false;
                // Completes with false when y0 is null, and otherwise with whether the use case
                // derived from y0 is attached.
                if (geoBuilder != null) {
                    z = iVar.c.isUseCaseAttached(androidx.camera.camera2.internal.i.y(geoBuilder));
                }
                bVar3.b(Boolean.valueOf(z));
                return;
            }
            case 16: {
                androidx.camera.camera2.internal.i iVar2 = (androidx.camera.camera2.internal.i) this.target;
                ArrayList it2 = (ArrayList) this.argument;
                CameraControlSession control = iVar2.y;
                try {
                    // decrementUseCount is in finally, so the use count drops even if iVar2.I
                    // throws.
                    iVar2.I(it2);
                    return;
                } finally {
                    control.decrementUseCount();
                }
            }
            case 17: {
                androidx.camera.camera2.internal.i iVar3 = (androidx.camera.camera2.internal.i) this.target;
                String str = (String) this.argument;
                // Marks the use case inactive and drops its entry only when it is also no longer
                // attached; an entry with attached true stays with active false. iVar3.L is called
                // whether or not the id was present.
                iVar3.v("Use case " + str + " INACTIVE");
                LinkedHashMap linkedHashMap = iVar3.c.attachInfo;
                if (linkedHashMap.containsKey(str)) {
                    UseCaseState useCaseState = (UseCaseState) linkedHashMap.get(str);
                    useCaseState.active = false;
                    if (!useCaseState.attached) {
                        linkedHashMap.remove(str);
                    }
                }
                iVar3.L();
                return;
            }
            case 18:
                ((SessionConfigConsumer) this.target).accept((CameraSessionConfig) this.argument);
                return;
            case 19: {
                ApolloResponseBuilder presenceSource = (ApolloResponseBuilder) this.target;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.argument;
                try {
                    // Each camera id becomes a CameraIdentifier wrapping a one-element list. The
                    // list is stored through updateData with no error and returned through the
                    // completer.
                    String[] c2 = ((CameraIdProvider) presenceSource.provider).getCameraIdList();
                    ArrayList list = new ArrayList(c2.length);
                    for (String cameraId : c2) {
                        List<String> mutableListOf = CollectionsKt.mutableListOf(cameraId);
                        list.add(new CameraIdentifier(mutableListOf, null));
                    }
                    CollectionsKt.o(list, null, null, null, null, 63);
                    presenceSource.updateData(list, null);
                    completer.b(list);
                    return;
                } catch (CameraAccessExceptionCompat e2) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e2);
                    CameraUnavailableException cameraUnavailableException = new CameraUnavailableException(e2);
                    presenceSource.updateData(null, cameraUnavailableException);
                    completer.c(cameraUnavailableException);
                    return;
                }
            }
            case 20: {
                DataSourceSession dataSourceSession = (DataSourceSession) this.target;
                ValueConsumer2 valueConsumer = (ValueConsumer2) this.argument;
                // A new state is created, and the consumer is attached to its source.
                dataSourceSession.createState().getSource().attach(valueConsumer);
                return;
            }
            case 21: {
                CameraAccessor cameraAccessor = (CameraAccessor) this.target;
                CameraListener listener2 = (CameraListener) this.argument;
                cameraAccessor.getRegistry().register(listener2);
                return;
            }
            case 22: {
                CameraManager2 cameraManager = (CameraManager2) this.target;
                DataSourceSession session = (DataSourceSession) this.argument;
                // Once the last session is removed under the lock, the shutdown completer is
                // completed with null and both shutdown references are cleared.
                synchronized (cameraManager.lock) {
                    cameraManager.sessions.remove(session);
                    if (cameraManager.sessions.isEmpty()) {
                        cameraManager.shutdownCompleter.set(null);
                        cameraManager.shutdownCompleter = null;
                        cameraManager.shutdownFuture = null;
                    }
                }
                return;
            }
            case 23:
                shutdown();
                return;
            case 24: {
                CameraPreviewBinder cameraPreviewBinder = (CameraPreviewBinder) this.target;
                Throwable th = (Throwable) this.argument;
                CaptureSessionBase captureSessionBase = cameraPreviewBinder.cameraSettings;
                // Builds the dialog from the settings' context with the camera error title and
                // message. The positive button's listener receives the settings and the throwable.
                AlertDialogBuilder builder = new AlertDialogBuilder((Context) captureSessionBase.context);
                DialogParams params = builder.params;
                params.title = params.context.getText(R.string.stripe_error_camera_title);
                params.message = params.context.getText(R.string.stripe_error_camera_open);
                builder.setPositiveButton(R.string.stripe_error_camera_acknowledge_button, new DialogClickListener(1, captureSessionBase, th)).create().show();
                return;
            }
            case 25: {
                Function1 onReady = (Function1) this.target;
                // Reads the provider from the binder's future with get and passes it to onReady.
                Object cameraProvider = ((CameraPreviewBinder) this.argument).cameraProviderFuture.get();
                onReady.invoke(cameraProvider);
                return;
            }
            case 26: {
                androidx.work.impl.b workManager = (androidx.work.impl.b) this.target;
                // The work is cancelled by the string form of its UUID.
                String id = ((UUID) this.argument).toString();
                ComposeHelpers.cancelWorkRecursively(workManager, id);
                return;
            }
            case 27: {
                ComponentActivityBase componentActivityBase = (ComponentActivityBase) this.target;
                EventHandle onBackPressedCallback = (EventHandle) this.argument;
                // Registers a kind 0 ActivityObserver holding the back-press handle and the
                // activity on the activity's lifecycle.
                componentActivityBase.lifecycleRegistry.addObserver(new ActivityObserver(0, onBackPressedCallback, componentActivityBase));
                return;
            }
            case 28: {
                LazySupplier lazySupplier = (LazySupplier) this.target;
                ValueProvider5 provider = (ValueProvider5) this.argument;
                // A provider may be supplied only once. Any provider other than EMPTY_CONSUMER
                // means one is already set, so the call is rejected through CoroutineErrors.fail.
                if (lazySupplier.provider != LazySupplier.EMPTY_CONSUMER) {
                    CoroutineErrors.fail("provide() can be called only once.");
                    return;
                }
                Listener4 listener4;
                // The listener is taken and the provider stored under the supplier's lock, and the
                // listener is then notified outside the lock.
                synchronized (lazySupplier) {
                    listener4 = lazySupplier.listener;
                    lazySupplier.listener = null;
                    lazySupplier.provider = provider;
                }
                listener4.onProvided(provider);
                return;
            }
            default: {
                LazyProviderSet tasks = (LazyProviderSet) this.target;
                ValueProvider5 provider2 = (ValueProvider5) this.argument;
                synchronized (tasks) {
                    // Until values exists, providers are queued in pendingProviders. Once values
                    // is set, each new provider's value is fetched immediately and appended, all
                    // under the set's lock.
                    if (tasks.values == null) {
                        tasks.pendingProviders.add(provider2);
                    } else {
                        List list2 = tasks.values;
                        list2.add(provider2.get());
                    }
                }
                return;
            }
        }
    }
}
