/*
 * Builds one static image-analysis configuration when the class loads. It fills a mutable options
 * bundle with a 640x480 target resolution, queue depth 1, backpressure strategy 0, a resolution
 * selector built around SizeConstants.DEFAULT_SIZE and the SDR dynamic range. It then wraps the
 * built options in an AnalysisConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisConfig {
    /**
     * Evaluated once during class initialization, so every reader shares the same object.
     */
    public static final AnalysisConfig ANALYSIS_CONFIG = getConfig();

    private static AnalysisConfig getConfig() {
        // Set target resolution to 640x480 for analysis
        Size targetResolution = new Size(640, 480);

        ConversationUseCase conversationNameUseCase = ConversationUseCase.conversationNameUseCase;
        final Size resolutionFilter = SizeConstants.DEFAULT_SIZE;
        ResolutionSelectorBuilder resolutionSelectorBuilder = new ResolutionSelectorBuilder();
        resolutionSelectorBuilder.resolution = resolutionFilter;
        resolutionSelectorBuilder.strategy = 1;
        // The selector combines the use case with a builder set to DEFAULT_SIZE and strategy 1. It
        // is stored under RESOLUTION_SELECTOR beside the explicit target resolution.
        ResolutionSelector resolutionSelector = new ResolutionSelector(conversationNameUseCase, resolutionSelectorBuilder);
        UseCaseConfigBuilder builder = new UseCaseConfigBuilder(1);
        MutableOptionsBundle mutableConfig = builder.config;


        mutableConfig.insertOptional(ImageAnalysisOptionKeys.TARGET_RESOLUTION, targetResolution);
        mutableConfig.insertOptional(CoroutineScopeProvider.IMAGE_QUEUE_DEPTH, 1);
        mutableConfig.insertOptional(ImageAnalysisOptionKeys.BACKPRESSURE_STRATEGY, 0);
        mutableConfig.insertOptional(ImageAnalysisOptionKeys.RESOLUTION_SELECTOR, resolutionSelector);

        final DynamicRange dynamicRange = DynamicRange.SDR;

        // SDR is the only supported dynamic range for ImageAnalysis currently.
        if (dynamicRange.equals(dynamicRange)) {
            mutableConfig.insertOptional(DynamicRangeOptionKeys.DYNAMIC_RANGE, dynamicRange);
            return new AnalysisConfig(OptionsBuilder.build(mutableConfig));
        } else {
            ErrorLogger.log("ImageAnalysis currently only supports SDR");
            return null;
        }
    }

}
