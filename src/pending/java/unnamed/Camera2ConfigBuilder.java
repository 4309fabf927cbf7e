/*
 * Builds a camera session configuration from a use case's options. create reads the option
 * unpacker, the default session config, the template type, callbacks, stabilization modes, the
 * physical camera id and the stream use case from the CoroutineScopeProvider, and loads them into
 * the inherited lists and captureConfigBuilder. addSurface and addCaptureOptions add outputs and
 * options afterwards, and build copies every list into a new CameraSessionConfig. Each callback
 * list is checked with contains before an add, so no callback is listed twice.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class Camera2ConfigBuilder extends SessionConfigBaseBuilder {

    /**
     * Returns null, after reporting through ErrorLogger.fail, when the provider has no session
     * option unpacker. Otherwise the builder is seeded from the default session config first, and
     * options the provider sets directly then override or extend it.
     */
    public static Camera2ConfigBuilder create(final CoroutineScopeProvider scopeProvider, Size imageCaptureResolution) {
        if ((SessionOptionUnpacker) scopeProvider.retrieveOption(CoroutineScopeProvider.SESSION_OPTION_UNPACKER, null) == null) {
            String targetName = (String) scopeProvider.retrieveOption(CameraKeys.TARGET_NAME, scopeProvider.toString());
            ErrorLogger.fail(targetName, "Implementation is missing option unpacker for ");
            return null;
        }

        final Camera2ConfigBuilder builder = new Camera2ConfigBuilder();
        CameraSessionConfig sessionConfig = (CameraSessionConfig) scopeProvider.retrieveOption(CoroutineScopeProvider.DEFAULT_SESSION_CONFIG, null);

        // Without a default session config, the template type comes from an empty config and the
        // implementation options start empty.
        int templateType = CameraSessionConfig.defaultEmpty().repeatingCaptureConfig.templateType;
        OptionsBundle options = OptionsBundle.EMPTY;

        if (sessionConfig != null) {
            templateType = sessionConfig.repeatingCaptureConfig.templateType;

            // Callbacks already present are skipped, so a callback listed twice is registered only
            // once.
            for (final CameraDevice.StateCallback deviceStateCallback : (List<CameraDevice.StateCallback>) sessionConfig.deviceStateCallbacks) {
                if (!builder.deviceStateCallbacks.contains(deviceStateCallback)) {
                    builder.deviceStateCallbacks.add(deviceStateCallback);
                }
            }

            for (final CameraCaptureSession.StateCallback sessionStateCallback : (List<CameraCaptureSession.StateCallback>) sessionConfig.sessionStateCallbacks) {
                if (!builder.sessionStateCallbacks.contains(sessionStateCallback)) {
                    builder.sessionStateCallbacks.add(sessionStateCallback);
                }
            }

            builder.captureConfigBuilder.addAllCameraCaptureCallbacks(sessionConfig.repeatingCaptureConfig.cameraCaptureCallbacks);
            options = sessionConfig.repeatingCaptureConfig.implementationOptions;
        }

        // A mutable copy is needed because the stabilization steps below cast
        // implementationOptions to MutableOptionsBundle and insert into it.
        builder.captureConfigBuilder.implementationOptions = MutableOptionsBundle.from(options);

        // Only preview use cases get the HDRnet check. Rational reduces its terms, so 1920x1080
        // and 1280x720 compare equal to each other; only a size whose reduced ratio differs from
        // defaultRatio gets the tonemap option.
        if (scopeProvider instanceof PreviewUseCaseConfig) {
            Rational defaultRatio = AspectRatios.ratio16by9;

            // With the HDRnet quirk, outputs whose ratio differs from the default get a fixed tonemap mode.
            PreviewPixelHDRnetQuirk pixelHDRnetQuirk = (PreviewPixelHDRnetQuirk) ProviderHolder.provider.getQuirk(PreviewPixelHDRnetQuirk.class);
            if (pixelHDRnetQuirk != null && !defaultRatio.equals(new Rational(imageCaptureResolution.getWidth(), imageCaptureResolution.getHeight()))) {
                MutableOptionsBundle mutableBundle = MutableOptionsBundle.create();
                mutableBundle.insertOptional(Camera2Options.createCaptureRequestOption(CaptureRequest.TONEMAP_MODE), 2);
                OptionsBundle captureOptions = OptionsBundle.from(mutableBundle);
                Camera2Options captureUseCaseOptions = new Camera2Options(captureOptions, 10);
                builder.captureConfigBuilder.addImplementationOptions(captureUseCaseOptions);
            }
        }

        // The template type set on the provider wins; the one taken from the default session
        // config is used only when the provider has none.
        builder.captureConfigBuilder.templateType = (Integer) scopeProvider.retrieveOption(Camera2Options.TEMPLATE_TYPE, templateType);
        // When the provider sets no device state callback, a new NoOpDeviceStateCallback is used,
        // so after this step the list holds at least one device state callback.
        CameraDevice.StateCallback cameraStateCallback = (CameraDevice.StateCallback) scopeProvider.retrieveOption(Camera2Options.DEVICE_STATE_CALLBACK, new NoOpDeviceStateCallback());

        if (!builder.deviceStateCallbacks.contains(cameraStateCallback)) {
            builder.deviceStateCallbacks.add(cameraStateCallback);
        }

        CameraCaptureSession.StateCallback sessionStateCallback = (CameraCaptureSession.StateCallback) scopeProvider.retrieveOption(Camera2Options.SESSION_STATE_CALLBACK, new NoOpSessionStateCallback());

        if (!builder.sessionStateCallbacks.contains(sessionStateCallback)) {
            builder.sessionStateCallbacks.add(sessionStateCallback);
        }

        CameraCaptureSession.CaptureCallback sessionCallback = (CameraCaptureSession.CaptureCallback) scopeProvider.retrieveOption(Camera2Options.SESSION_CAPTURE_CALLBACK, new NoOpCaptureCallback());
        // The provider's capture callback is wrapped once, and that same adapter is registered
        // both on the repeating capture config and in the session-wide capture callback list.
        CaptureCallbackAdapter repeatingRequestCallback = new CaptureCallbackAdapter(sessionCallback);
        builder.captureConfigBuilder.addCameraCaptureCallback(repeatingRequestCallback);

        if (!builder.cameraCaptureCallbacks.contains(repeatingRequestCallback)) {
            builder.cameraCaptureCallbacks.add(repeatingRequestCallback);
        }

        Integer previewStabilizationMode = (Integer) scopeProvider.retrieveOption(CoroutineScopeProvider.PREVIEW_STABILIZATION_MODE, 0);
        // 0 is also the value returned when the option is absent. In that case nothing is
        // inserted, and any mode already copied from the default session config stays.
        if (previewStabilizationMode != 0) {
            ((MutableOptionsBundle) builder.captureConfigBuilder.implementationOptions).insertOptional(CoroutineScopeProvider.PREVIEW_STABILIZATION_MODE, previewStabilizationMode);
        }

        int videoStabilizationMode = scopeProvider.getVideoStabilizationMode();
        // Same rule as preview stabilization: 0 inserts nothing.
        if (videoStabilizationMode != 0) {
            ((MutableOptionsBundle) builder.captureConfigBuilder.implementationOptions).insertOptional(CoroutineScopeProvider.VIDEO_STABILIZATION_MODE, videoStabilizationMode);
        }

        MutableOptionsBundle recoveryOptions = MutableOptionsBundle.create();
        // The physical camera id is stored as null when it is unset. The stream use case defaults
        // to -1, and requireNonNull throws if the provider holds an explicit null there.
        recoveryOptions.insertOptional(Camera2Options.PHYSICAL_CAMERA_ID, (String) scopeProvider.retrieveOption(Camera2Options.PHYSICAL_CAMERA_ID, null));
        recoveryOptions.insertOptional(Camera2Options.STREAM_USE_CASE, Objects.requireNonNull((Long) scopeProvider.retrieveOption(Camera2Options.STREAM_USE_CASE, -1L)));
        builder.captureConfigBuilder.addImplementationOptions(recoveryOptions);

        InteropOptions multiTypeBundle = MultiTypeHolder3.createWithCallback(scopeProvider).build();
        builder.captureConfigBuilder.addImplementationOptions(multiTypeBundle);

        return builder;
    }

    public final void addCaptureOptions(OptionsConfig job) {
        captureConfigBuilder.addImplementationOptions(job);
    }

    /**
     * Registers one output and its surface. v becomes the surface group id. A null dynamicRange
     * adds nothing and ends in Preconditions6.throwNullPointer with "Null dynamicRange".
     */
    public final void addSurface(CameraSurface repeatingStream, CameraDynamicRange dynamicRange, int v) {
        OutputConfigBuilder columnMap = OutputConfig.builder(repeatingStream);

        if (dynamicRange != null) {
            columnMap.dynamicRange = dynamicRange;
            columnMap.surfaceGroupId = v;
            OutputConfig columnMapImpl = columnMap.build();
            outputConfigs.add(columnMapImpl);
            ((HashSet) captureConfigBuilder.surfaces).add(repeatingStream);
            return;
        }

        Preconditions6.throwNullPointer("Null dynamicRange");
    }

    public final CameraSessionConfig build() {
        // Each list is copied, so later changes to this builder do not alter a config already
        // built; captureConfigBuilder.build() is called afresh on every build.
        return new CameraSessionConfig(new ArrayList<>(outputConfigs), new ArrayList<>(deviceStateCallbacks), new ArrayList<>(sessionStateCallbacks), new ArrayList<>(cameraCaptureCallbacks), captureConfigBuilder.build(), errorListener, inputConfiguration, sessionType, postviewOutputConfig);
    }
}
