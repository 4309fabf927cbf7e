/*
 * Runs one camera reconfiguration step chosen by kind, with payload holding the object that step
 * works on. Kind 0 rebuilds a capture use case's pipeline and session config while its request
 * queue is paused. Kind 1 regenerates a GeoBuilder's session config and, if a reset callback
 * exists and the metering session is reported attached, queues a refresh of that session. Kind 2
 * calls F and then p when c() is non-null. Any other kind treats payload as a composite and
 * dispatches each child, and payload must have the type its kind expects or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class ActionTask implements CameraAction {

    /**
     * Selects the branch in dispatch: 0, 1 or 2, with every other value meaning a composite.
     */
    public final int kind;
    public final Object payload;

    public ActionTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void dispatch(CameraSessionConfig cameraSessionConfig) {
        switch (kind) {
            case 0:
                final CaptureUseCase useCase = (CaptureUseCase) payload;
                // Without an attached camera the whole rebuild is skipped, and the queue is never
                // paused.
                if (useCase.getCamera() != null) {
                    // Hold back queued requests while the pipeline is rebuilt
                    CaptureRequestQueue requestQueue = useCase.requestQueue;
                    requestQueue.getClass();
                    ThreadChecks.checkMainThread();
                    requestQueue.paused = true;
                    // The old pipeline is cleared before createPipeline builds a new one from the
                    // current camera id, config and stream settings.
                    useCase.clearPipeline(true);
                    String cameraId = useCase.getCameraId();
                    CaptureSettings config = (CaptureSettings) useCase.currentConfig;
                    StreamSettings streamSettings = useCase.streamSettings;
                    streamSettings.getClass();
                    // The new builder is stored in sessionBuilder as well as built, so the use
                    // case keeps the builder that matches the installed config.
                    Object builtConfig = (useCase.sessionBuilder = useCase.createPipeline(cameraId, config, streamSettings)).build();
                    ArrayList arrayList = new ArrayList(1);
                    // requireNonNull rejects a null build result before it goes into the
                    // single-element unmodifiable list.
                    Objects.requireNonNull(builtConfig);
                    arrayList.add(builtConfig);
                    useCase.updateSessionConfigs(Collections.unmodifiableList(arrayList));
                    useCase.notifyReset();
                    CaptureRequestQueue resumedQueue = useCase.requestQueue;
                    resumedQueue.getClass();
                    ThreadChecks.checkMainThread();
                    // paused is cleared only after the new configs are installed and the reset
                    // notice is sent, and processNext follows at once.
                    resumedQueue.paused = false;
                    resumedQueue.processNext();
                }
                return;
            case 1:
                final GeoBuilder geoBuilder = (GeoBuilder) payload;
                // The session config is regenerated even when no reset callback exists.
                geoBuilder.sessionConfig = geoBuilder.createSessionConfig();
                CameraTask resetCallback = (CameraTask) geoBuilder.resetCallback;
                if (resetCallback != null) {
                    final androidx.camera.camera2.internal.i camera = resetCallback.camera;
                    try {
                        // Only refresh the metering session while it is still attached
                        if (!((Boolean) HandwritingHelper.toFuture(new CameraTask(camera, 3)).delegate.get()).booleanValue()) {
                            return;
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        ResponseHandler.logError("Unable to check if MeteringRepeating is attached.", e);
                        return;
                    }
                    GeoBuilder meteringSession = camera.y0;
                    CameraSessionConfig meteringConfig = (CameraSessionConfig) meteringSession.sessionConfig;
                    UseCaseSettings useCaseConfig = (UseCaseSettings) meteringSession.useCaseConfig;
                    final String y = androidx.camera.camera2.internal.i.y(meteringSession);
                    // The refresh carries a one-element capture-type list containing only
                    // METERING_REPEATING.
                    final List singletonList = Collections.singletonList(UseCaseConfigFactory.CaptureType.METERING_REPEATING);
                    camera.i.execute(new androidx.camera.camera2.internal.c(camera, y, meteringConfig, useCaseConfig, null, singletonList));
                }
                return;
            case 2:
                final androidx.camera.core.c self = (androidx.camera.core.c) this.payload;
                if (self.c() != null) {
                    self.F((ConfigBackedOptions) self.g, self.h);
                    self.p();
                }
                return;
            default:
                // Children run in list order, and each receives the same cameraSessionConfig.
                for (CameraAction action : (ArrayList<CameraAction>) ((CompositeCameraAction) payload).actions) {
                    action.dispatch(cameraSessionConfig);
                }
                return;
        }
    }
}
