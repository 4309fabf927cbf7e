/*
 * Presents a camera session as a view over another DataSourceSession. The snapshot comes from the
 * delegate. Frame callbacks are checked to run on the main thread and are forwarded to the adapter
 * as use-case events. The holder and state wrappers are built once in the constructor and returned
 * on every call. Operations that change the session's contents or release it throw
 * UnsupportedOperationException, and isSupported reports false.
 */
package unnamed;

import androidx.camera.core.UseCase;

import java.util.ArrayList;
import java.util.Collection;

public final class VirtualCamera implements DataSourceSession {
    public final DataSourceSession delegate;
    public final DelegatingControl cameraInfo;
    public final VirtualCameraAdapter forwarder;
    public final CameraStateHolder cameraState;

    public VirtualCamera(DataSourceSession session, VirtualCameraAdapter forwarder, UnreachableGuard guard) {
        this.delegate = session;
        this.forwarder = forwarder;
        // Both wrappers are made once from the session here, so later calls share the same
        // instances.
        this.cameraInfo = new DelegatingControl(session.getHolder());
        this.cameraState = new CameraStateHolder(session.createState());
    }

    @Override
    public CameraStateSource getSnapshot() {
        return this.delegate.getSnapshot();
    }

    @Override
    public void onFrameAvailable(final UseCase operation) {
        // The main-thread check runs before forwarding. The four callbacks map available,
        // captured, error and released to active, updated, inactive and stopped.
        AvatarColors.checkMainThread();
        this.forwarder.onUseCaseActive(operation);
    }

    @Override
    public void onFrameCaptured(final UseCase operation) {
        AvatarColors.checkMainThread();
        this.forwarder.onUseCaseUpdated(operation);
    }

    @Override
    public void onFrameError(final UseCase operation) {
        AvatarColors.checkMainThread();
        this.forwarder.onUseCaseInactive(operation);
    }

    @Override
    public void onFrameReleased(final UseCase operation) {
        AvatarColors.checkMainThread();
        this.forwarder.onUseCaseStopped(operation);
    }

    @Override
    public PlayerCallbacks getHolder() {
        return this.cameraInfo;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public ReleaseFuture release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public void setItems(final ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public CameraAccessor createState() {
        return this.cameraState;
    }
}
