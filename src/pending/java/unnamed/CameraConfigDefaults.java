/*
 * Builds one shared default CameraConfig during class initialization. Each option is inserted into
 * the MutableOptionsBundle held in typedHolder.target, and OptionsBuilder.build turns the filled
 * bundle into the options the config wraps.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;

/**
 * Default configuration of {@link CameraConfig}.
 */
public final class CameraConfigDefaults {

    public static final CameraConfig DEFAULT_CONFIG;

    static {
        ConversationUseCase imageAnalysisStream = ConversationUseCase.conversationNameUseCase;

        // The resolution option pairs the conversationNameUseCase stream with the default
        // ResolutionSelector.
        ResolutionPair resolutionPair = new ResolutionPair(imageAnalysisStream, ResolutionSelector.DEFAULT);

        TypedHolder typedHolder = new TypedHolder(28);

        ((MutableOptionsBundle) typedHolder.target).insertOptional(CoroutineScopeProvider.SURFACE_PRIORITY, 4);

        ((MutableOptionsBundle) typedHolder.target).insertOptional(
                CoroutineScopeProvider.STREAM_USE_CASE,
                StreamUseCase.STILL_CAPTURE
        );

        ((MutableOptionsBundle) typedHolder.target).insertOptional(CaptureOptions.JPEG_QUALITY, 0);

        ((MutableOptionsBundle) typedHolder.target).insertOptional(
                CaptureOptions.RESOLUTION_SELECTOR,
                resolutionPair
        );

        ((MutableOptionsBundle) typedHolder.target).insertOptional(CameraConfig.ZERO_FLAGS, 0);

        ((MutableOptionsBundle) typedHolder.target).insertOptional(
                CameraKeys.DYNAMIC_RANGE,
                DynamicRange.DEFAULT
        );

        // Assigned last, after every insert, so DEFAULT_CONFIG is never visible with only some
        // options set.
        DEFAULT_CONFIG = new CameraConfig(OptionsBuilder.build((MutableOptionsBundle) typedHolder.target));
    }
}
