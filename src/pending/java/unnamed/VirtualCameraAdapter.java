/*
 * Coordinates a set of camera use cases on one parent camera, with an optional secondary camera.
 * The constructor precomputes a config per use case, the size calculators, and a VirtualCamera per
 * use case, and marks every use case inactive. applyConfigs must fill sessions before the use-case
 * callbacks touch them, because each callback that reads a session requires one to exist. The
 * callbacks run on the main thread; they flip activeFlags and connect or disconnect each use
 * case's single surface through submitCapture. createFrameInfo and calculateSizes derive output
 * geometry from the same per-use-case configs.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Connects the surfaces of several use cases to a shared parent camera and tracks
 * which of them are currently active.
 */
public final class VirtualCameraAdapter implements UseCaseStateCallback {

    public final CameraAdvancedConfig cameraInfo;
    public final CameraAdvancedConfig secondaryCameraInfo;

    public final UnreachableGuard configProvider;
    public final HashSet useCases;
    public final HashMap cameraConfigs;

    public final HashMap sessions = new HashMap();
    public final HashMap adapters = new HashMap();
    public final HashMap activeFlags = new HashMap();
    public final HashSet surfaceConfigs;

    public final WarningFactory sizeCalculator;
    public WarningFactory secondarySizeCalculator;
    public final InternalAuditLogger listener;

    /**
     * If the surface turns out to be closed, the SurfaceClosedException is absorbed and the
     * session config's error listener, when set, is notified instead; a missing settableSurface
     * fails fast through requireNonNull.
     */
    public static void submitCapture(SessionHolder sessionHolder, SurfaceHandle deferrableSurface, RoomParticipant sessionConfig) {
        sessionHolder.startCapture();
        try {
            galleryNonDynamicSection4.checkMainThread();
            sessionHolder.stopCapture();
            SurfaceSlot settableSurface = sessionHolder.settableSurface;
            Objects.requireNonNull(settableSurface);
            settableSurface.setProvider(deferrableSurface, new SurfaceRunnable(settableSurface, 0));
        } catch (DeferrableSurface.SurfaceClosedException surfaceClosedException) {
            SessionErrorListener sessionCloseCallback = sessionConfig.errorListener;
            if (sessionCloseCallback != null) {
                sessionCloseCallback.onSessionClosed(sessionConfig);
            }
        }
    }

    public VirtualCameraAdapter(CameraAdvancedConfig cameraInfo, CameraAdvancedConfig secondaryCameraInfo, HashSet useCases, UnreachableGuard configProvider, SharingControl sharingControl) {
        InternalAuditLogger listener = new InternalAuditLogger(this);
        this.listener = listener;
        this.cameraInfo = cameraInfo;
        this.secondaryCameraInfo = secondaryCameraInfo;
        this.configProvider = configProvider;
        this.useCases = useCases;
        HashMap configs = new HashMap();
        Iterator firstIter = useCases.iterator();
        while (firstIter.hasNext()) {
            UseCase useCase = (UseCase) firstIter.next();
            // Every use case's config is computed against the primary camera only; the secondary
            // camera info is not consulted here.
            configs.put(useCase, useCase.n(cameraInfo.getCameraInfoInternal(), null, useCase.f(true, configProvider)));
        }
        this.cameraConfigs = configs;
        // surfaceConfigs is a set of those same config values, shared by both size calculators.
        this.surfaceConfigs = new HashSet(configs.values());

        this.sizeCalculator = new WarningFactory(cameraInfo, surfaceConfigs);
        CameraAdvancedConfig secondarySession = this.secondaryCameraInfo;
        if (secondarySession != null) {
            // Without secondary camera info, secondarySizeCalculator stays null.
            this.secondarySizeCalculator = new WarningFactory(secondarySession, this.surfaceConfigs);
        }

        Iterator firstIter3 = useCases.iterator();
        while (firstIter3.hasNext()) {
            UseCase useCase = (UseCase) firstIter3.next();
            // Every use case starts inactive, and each gets its own VirtualCamera bound to the
            // primary camera.
            activeFlags.put(useCase, Boolean.FALSE);
            adapters.put(useCase, new VirtualCamera(this.cameraInfo, this, sharingControl));
        }
    }

    @Override
    public final void onUseCaseActive(UseCase useCase) {
        galleryNonDynamicSection4.checkMainThread();
        // Only an inactive-to-active change does work; a repeated call for an already active use
        // case is ignored.
        if (!isActive(useCase)) {
            activeFlags.put(useCase, Boolean.TRUE);
            SurfaceHandle deferrableSurface = getCaptureConfig(useCase);
            if (deferrableSurface != null) {
                // A session is looked up only when the use case has exactly one surface; with
                // none, nothing is connected.
                SessionHolder sessionHolder = (SessionHolder) sessions.get(useCase);
                Objects.requireNonNull(sessionHolder);
                submitCapture(sessionHolder, deferrableSurface, useCase.n);
            }
        }
    }

    @Override
    public final void onUseCaseUpdated(UseCase useCase) {
        galleryNonDynamicSection4.checkMainThread();
        // Unlike the other callbacks, this one requires a session even for an inactive use case,
        // failing if applyConfigs has not stored one.
        final SessionHolder sessionHolder = (SessionHolder) sessions.get(useCase);
        Objects.requireNonNull(sessionHolder);
        if (isActive(useCase)) {
            SurfaceHandle deferrableSurface = getCaptureConfig(useCase);
            if (deferrableSurface != null) {
                submitCapture(sessionHolder, deferrableSurface, useCase.n);
            }
        }
    }

    @Override
    public final void onUseCaseInactive(UseCase useCase) {
        galleryNonDynamicSection4.checkMainThread();
        // The active flag stays true here; only onUseCaseStopped clears it, so onUseCaseActive
        // keeps ignoring this use case until then.
        if (isActive(useCase)) {
            SessionHolder sessionHolder = (SessionHolder) sessions.get(useCase);
            Objects.requireNonNull(sessionHolder);
            SurfaceHandle deferrableSurface = getCaptureConfig(useCase);
            if (deferrableSurface != null) {
                submitCapture(sessionHolder, deferrableSurface, useCase.n);
            } else {
                galleryNonDynamicSection4.checkMainThread();
                sessionHolder.stopCapture();
                sessionHolder.settableSurface.disconnect();
            }
        }
    }

    @Override
    public final void onUseCaseStopped(UseCase useCase) {
        galleryNonDynamicSection4.checkMainThread();
        if (isActive(useCase)) {
            // Clearing the flag lets a later onUseCaseActive connect the surface again.
            activeFlags.put(useCase, Boolean.FALSE);
            SessionHolder sessionHolder = (SessionHolder) sessions.get(useCase);
            Objects.requireNonNull(sessionHolder);

            galleryNonDynamicSection4.checkMainThread();
            sessionHolder.stopCapture();
            sessionHolder.settableSurface.disconnect();
        }
    }

    public final FrameInfo createFrameInfo(UseCase useCases, WarningFactory sizeCalculator, final CameraAdvancedConfig cameraSession, SessionHolder sessionHolder, int shaderRotation, boolean flipDimensions) {
        // sourceRotation is the camera's rotation for the shader rotation; it is subtracted later
        // to make the output rotation relative.
        int sourceRotation = cameraSession.getCameraInfo().rotationFor(shaderRotation);
        boolean mirrored = ImageTransforms.isMirrored(sessionHolder.transform);

        CoroutineScopeProvider cameraConfig = (CoroutineScopeProvider) cameraConfigs.get(useCases);
        Objects.requireNonNull(cameraConfig);
        PreferredChildSize calculator = sizeCalculator.calculate(cameraConfig, sessionHolder.cropRect, ImageTransforms.getRotationDegrees(sessionHolder.transform), flipDimensions);

        Rect cropRect = calculator.cropRect;
        Size size = calculator.childSize;

        int rotationDegrees = ((ImageConfigReader) useCases.g).getTargetRotation();

        // For example, a target rotation mapping to 270, a source rotation of 90 and a sensor
        // offset of 0 give 180 before normalizeDegrees.
        int relativeRotation = ImageTransforms.normalizeDegrees(cameraSession.getCameraInfo().rotationFor(rotationDegrees) - sourceRotation + sessionHolder.sensorOffset);

        // Mirroring is flipped when exactly one of the use case's m result and the session
        // transform's mirroring is true.
        boolean shouldMirror = useCases.m(cameraSession) ^ mirrored;
        int format;
        // The format code is 1 for androidx.camera.core.c, 4 for CaptureUseCase and 2 for any
        // other use case; the image format likewise differs only for CaptureUseCase.
        if (useCases instanceof androidx.camera.core.c) {
            format = 1;
        } else if (useCases instanceof CaptureUseCase) {
            format = 4;
        } else {
            format = 2;
        }

        int imageFormat = 34;
        if (useCases instanceof CaptureUseCase) {
            imageFormat = 256;
        }

        // The child size is rotated by the relative rotation, and each call draws a fresh random
        // UUID, so each FrameInfo gets its own id.
        Size createdSize = ImageTransforms.getRotatedSize(size, relativeRotation);
        UUID randomUUID = UUID.randomUUID();

        return new FrameInfo(randomUUID, format, imageFormat, cropRect, createdSize, relativeRotation, shouldMirror);
    }

    /**
     * Returns, for every use case, the originalChildSize from the primary sizeCalculator only,
     * keyed by use case; the toString and log-level calls in the loop do not change the result.
     */
    public final HashMap calculateSizes(final SessionHolder session, final boolean mirrored) {
        final HashMap cropSize = new HashMap();
        Iterator iter = useCases.iterator();
        while (iter.hasNext()) {
            UseCase useCase = (UseCase) iter.next();
            CoroutineScopeProvider config = (CoroutineScopeProvider) cameraConfigs.get(useCase);
            Objects.requireNonNull(config);
            PreferredChildSize calculator = sizeCalculator.calculate(config, session.cropRect, ImageTransforms.getRotationDegrees(session.transform), mirrored);
            Size childSize = calculator.originalChildSize;
            cropSize.put(useCase, childSize);
            Objects.toString(childSize);
            Objects.toString(useCase);
            Logger6.isLogEnabled(3, "VirtualCameraAdapter");
        }
        return cropSize;
    }

    /**
     * Fails through requireNonNull for a use case not passed to the constructor, since only those
     * have flags.
     */
    public final boolean isActive(UseCase useCase) {
        Boolean active = (Boolean) activeFlags.get(useCase);
        Objects.requireNonNull(active);
        return active.booleanValue();
    }

    public final void applyConfigs(HashMap configs, HashMap surfaceSizes) {
        // Sessions are replaced wholesale, so use cases missing from configs lose their session
        // and later callbacks that require one fail.
        sessions.clear();
        sessions.putAll(configs);

        Iterator iter = sessions.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            UseCase useCase = (UseCase) entry.getKey();
            SessionHolder value = (SessionHolder) entry.getValue();
            useCase.A(value.cropRect);
            useCase.z(value.transform);
            VerificationContext builder = value.outputConfig.getBuilder();
            Size size = (Size) surfaceSizes.get(useCase);
            // A use case without an entry in surfaceSizes keeps the size already in its builder.
            if (size != null) {
                builder.size = size;
            }
            useCase.h = useCase.x(builder.build(), null);
            useCase.q();
        }
    }

    public static SurfaceHandle getCaptureConfig(final UseCase useCases) {
        List surfaces;
        if (useCases instanceof CaptureUseCase) {
            surfaces = useCases.n.getSurfaces();
        } else {
            surfaces = Collections.unmodifiableList(useCases.n.repeatingConfig.surfaces);
        }

        // More than one surface is rejected by checkArgument; zero surfaces yield null, which
        // callers treat as nothing to connect.
        boolean atMostOne = surfaces.size() <= 1;
        Preconditions4.checkArgument(atMostOne, null);
        return surfaces.size() == 1 ? (SurfaceHandle) surfaces.get(0) : null;
    }
}
