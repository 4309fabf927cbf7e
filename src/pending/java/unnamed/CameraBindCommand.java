/*
 * Rebinds a camera: it builds a session configuration from the stored id, tag, scope provider and
 * two camera configs, applies it inside a begin and commit pair, and then notifies each use case
 * held in the controller's value cache. The whole step is skipped when the controller has no
 * current session.
 */
package unnamed;

import java.util.HashSet;

public final class CameraBindCommand implements CameraCommand {
    public final CameraController camera;
    public final String cameraId;
    public final CoroutineScopeProvider config;
    public final CameraConfig primaryConfig;
    public final String sessionTag;
    public final CameraConfig secondaryConfig;

    public CameraBindCommand(CameraController cameraController, String cameraId, String sessionTag, CoroutineScopeProvider config, CameraConfig primaryConfig, CameraConfig secondaryConfig) {
        this.camera = cameraController;
        this.cameraId = cameraId;
        this.sessionTag = sessionTag;
        this.config = config;
        this.primaryConfig = primaryConfig;
        this.secondaryConfig = secondaryConfig;
    }

    @Override
    public final void execute(CameraSessionConfig fromPreviousSession) {
        CameraController cameraController = this.camera;
        if (cameraController.getCurrentSession() != null) {
            // The config is created and applied between beginTransaction and commit, so use cases
            // are notified only after commit returns.
            cameraController.beginTransaction();
            cameraController.applyConfig(cameraController.createSessionConfig(this.cameraId, this.sessionTag, this.config, this.primaryConfig, this.secondaryConfig));
            cameraController.commit();
            UseCaseValueCache useCaseValueCache = cameraController.useCaseValueCache;
            useCaseValueCache.getClass();
            ThreadChecks.checkMainThread();
            // attachedUseCases is a HashSet, so the order of notification is not defined.
            for (androidx.camera.core.f useCase : (HashSet<androidx.camera.core.f>) useCaseValueCache.attachedUseCases) {
                useCaseValueCache.notifyUseCase(useCase);
            }
        }
    }
}
