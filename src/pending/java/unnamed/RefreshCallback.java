package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Rebuilds a capture use case's camera session when its session config refreshes, returning at
 * once if no camera is attached. The steps run in order: check the main thread, close and clear
 * the old session handle and surface, abort everything queued in the presenter, clear the
 * pipeline, build a new pipeline from the current config and stream spec, publish its built config
 * as a one-element unmodifiable list, and notify a reset.
 */
public final class RefreshCallback implements SessionErrorListener {
    public final RequestQueue presenter;
    public final CaptureUseCase viewModel;

    public RefreshCallback(CaptureUseCase viewModel, RequestQueue presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override
    public final void onRefresh(CameraSessionConfig cameraSessionConfig) {
        if (this.viewModel.getCamera() == null) {
            return;
        }
        // The main-thread check comes after the camera test, so a call with no camera returns
        // before it.
        AvatarColors.checkMainThread();
        SessionHandle sessionHandle = this.viewModel.sessionHandle;
        if (sessionHandle != null) {
            sessionHandle.close();
        }
        this.viewModel.sessionHandle = null;
        DeferrableSurface deferrableSurface = this.viewModel.surface;
        if (deferrableSurface != null) {
            deferrableSurface.close();
        }
        this.viewModel.surface = null;
        // Pending requests are aborted only after the old handle and surface are closed and before
        // the pipeline is cleared and rebuilt.
        this.presenter.abortAll();
        this.viewModel.clearPipeline();
        Object[] configs = new Object[1];
        CaptureConfig captureConfig = (CaptureConfig) this.viewModel.currentConfig;
        StreamSpec streamSpec = this.viewModel.streamSpec;
        // A null streamSpec throws NullPointerException here, after the old session and surface
        // have already been closed and nothing new has been built.
        Objects.requireNonNull(streamSpec);
        // The new builder is stored on the view model before build runs, so the use case keeps the
        // builder that produced the published config.
        configs[0] = (this.viewModel.sessionBuilder = this.viewModel.createPipeline(captureConfig, streamSpec)).build();
        ArrayList list = new ArrayList<>(1);
        Object config = configs[0];
        Objects.requireNonNull(config);
        list.add(config);
        this.viewModel.updateSessionConfigs(Collections.unmodifiableList(list));
        this.viewModel.notifyReset();
    }
}
