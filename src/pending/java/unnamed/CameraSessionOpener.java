/*
 * Stores four values whose types depend on the constructor used, and serves three callbacks over
 * them. apply starts opening a camera capture session: under the session lock it registers the
 * session as being created, builds a future from a second instance of this class with
 * ArrayChecks.getFuture, and returns it. await takes a completer, swaps the session's held
 * surfaces for a new list and asks the wrapped device to create the session. invoke walks a list
 * backwards and logs a hook error for each null entry it meets.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.LDContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class CameraSessionOpener implements Action2, AwaitableSurface, Transformer4 {

    /**
     * Each field holds a different type depending on the constructor. apply needs the session,
     * device, config, list form, await needs the session, list, wrapper, config form, and invoke
     * needs the RequestTracker form; each callback casts its fields, so pairing an instance with
     * the wrong callback fails with ClassCastException.
     */
    public final Object captureSession;
    public final List surfaces;
    public final Object cameraDevice;
    public final Object config;

    public CameraSessionOpener(RequestTracker requestTracker, List list, ContextHolder2 holder, ArrayList contextHolders, LDContext ldContext) {
        captureSession = requestTracker;
        surfaces = list;
        cameraDevice = contextHolders;
        config = ldContext;
    }

    @Override
    public ObservableFuture apply(Object surfaces) {
        CaptureSessionState session = (CaptureSessionState) captureSession;
        CameraDevice cameraDevice = (CameraDevice) this.cameraDevice;
        CaptureSessionConfig config = (CaptureSessionConfig) this.config;
        List surface = this.surfaces;
        List s = (List) surfaces;
        // When this quirk flag is set, every session the repository returns is force-closed before
        // this one is opened.
        if (session.sessionQuirks.closeStaleSessions) {
            List cameras = session.repository.getSessions();
            for (Object camera : cameras) {
                ((CaptureSessionState) camera).forceClose();
            }
        }

        CaptureSessionState.beforeOpen();
        // openerDisabled is read and the session registered while the session lock is held; the
        // repository lock is taken inside it, so the lock order is session first, then repository.
        synchronized (session.lock) {
            if (!session.openerDisabled) {
                GeoBuilder geoBuilder = session.repository;
                synchronized (geoBuilder.lock) {
                    ((LinkedHashSet) geoBuilder.creatingSessions).add(session);
                }

                Handler handler = session.handler;
                MultiRoleWrapper multiRoleWrapper = new MultiRoleWrapper(cameraDevice, handler);
                // The new instance receives the session, the surface list stored at construction,
                // the device wrapped with the session's handler, and the config; its await
                // receives these through the third constructor's field layout.
                CompleterFuture completerFuture
                        = ArrayChecks.getFuture(new CameraSessionOpener(session, surface, multiRoleWrapper, config));
                session.openFuture = completerFuture;
                ObfuscatedHolder onFinishRunnable = new ObfuscatedHolder(session, 23);
                ListenerExecutor executor = ComposableSingletons5.getExecutor();
                // The completion listener is attached before the future is stored in the session
                // and returned.
                completerFuture.addListener(new TaskRunnable3(0, completerFuture, onFinishRunnable), executor);

                return ComposeUtilsKt.toListenableFutureIfNeeded(session.openFuture);
            } else {
                // When the opener is disabled, nothing is registered and the caller gets a future
                // built from a CancellationException.
                return new FutureTaskBase(
                        new CancellationException("Opener is disabled"), 1);
            }
        }
    }

    @Override
    public Object await(androidx.concurrent.futures.b completer) throws CameraAccessExceptionCompat, SurfaceClosedException {
        CaptureSessionState session = (CaptureSessionState) captureSession;
        List surfacesList = surfaces;
        MultiRoleWrapper wrapper = (MultiRoleWrapper) cameraDevice;
        CaptureSessionConfig config = (CaptureSessionConfig) this.config;

        // All three blocks lock the same monitor; Java monitors are reentrant, so the inner ones
        // add no waiting.
        synchronized (session.lock) {
            synchronized (session.lock) {
                synchronized (session.lock) {
                    List heldSurfaces = session.heldSurfaces;
                    if (heldSurfaces != null) {
                        for (Object heldSurface : heldSurfaces) {
                            ((SurfaceHandle) heldSurface).release();
                        }
                        session.heldSurfaces = null;
                    }
                }

                // Surfaces are acquired in list order. If one is closed, the ones acquired before
                // it are released in reverse and the exception propagates; with three surfaces and
                // index 2 closed, i is 2, so indexes 1 and then 0 are released. By then the old
                // surfaces are released, heldSurfaces is null, and no completer has been stored.
                if (!surfacesList.isEmpty()) {
                    int i = 0;
                    try {
                        do {
                            ((SurfaceHandle) surfacesList.get(i)).acquire();
                            i++;
                        } while (i < surfacesList.size());
                    } catch (SurfaceClosedException e4) {
                        // Release the surfaces acquired before the failure.
                        for (int j = i - 1; j >= 0; j--) {
                            ((SurfaceHandle) surfacesList.get(j)).release();
                        }
                        throw e4;
                    }
                }
                // An empty list is stored as well, leaving the session holding no surfaces.
                session.heldSurfaces = surfacesList;
            }
            // A completer can be stored only once per session; a second await on the same session
            // fails this check after its surfaces have already been swapped in.
            Preconditions4.checkState(session.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
            session.openCompleter = completer;
            CaptureSessionBase f = (CaptureSessionBase) wrapper.payload;
            f.createCaptureSession(config);

            return "openCaptureSession[session=" + session + "]";
        }
    }

    @Override
    public void invoke() {
        RequestTracker requestTracker = (RequestTracker) captureSession;
        ArrayList hooks = (ArrayList) cameraDevice;
        LDContext context = (LDContext) config;
        // getClass here only forces a NullPointerException when the tracker is null.
        requestTracker.getClass();
        MultiTypeHolder3 typeHolder = (MultiTypeHolder3) requestTracker.hookHolder;
        List surfaces1 = surfaces;

        // The list is walked from last to first, and the first non-null entry met reports a
        // failure and ends the loop, so only trailing nulls are logged; with [a, null, null],
        // indexes 2 and 1 are logged and index 0 stops the walk.
        for (int i2 = surfaces1.size() - 1; i2 >= 0; i2--) {
            if (surfaces1.get(i2) != null) {
                ErrorLogger.fail();
                return;
            }
            try {
                Map hookData = (Map) hooks.get(i2);
                // throw null raises a NullPointerException, so each null entry reaches the catch;
                // an index that hooks does not have reaches it too.
                throw null;
            } catch (Exception ex) {
                String contextKey = context.j();
                try {
                    // The inner block likewise always lands in its catch, which logs a fixed
                    // metadata error and then the hook error with the context key, the placeholder
                    // hook name and the first exception's text.
                    throw null;
                } catch (Exception metadataException) {
                    ((Logger4) typeHolder.payload)
                            .log(LDLogLevel.ERROR, "Exception thrown getting metadata for hook. Unable to get hook name.");
                    typeHolder.logError(
                            "During identify with context \"{}\". Stage \"afterIdentify\" of hook \"{}\" reported error: {}",
                            contextKey,
                            "unknown hook",
                            ex.toString());
                }
            }
        }
    }

    public CameraSessionOpener(CaptureSessionState session, CameraDevice cameraDevice, CaptureSessionConfig sessionConfig, List list) {
        captureSession = session;
        this.cameraDevice = cameraDevice;
        config = sessionConfig;
        surfaces = list;
    }

    public CameraSessionOpener(CaptureSessionState session, List list, MultiRoleWrapper wrapper, CaptureSessionConfig sessionConfig) {
        captureSession = session;
        surfaces = list;
        cameraDevice = wrapper;
        config = sessionConfig;
    }
}
