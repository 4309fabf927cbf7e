/*
 * Declares CameraX core camera option keys. Each key pairs a name with its value class, and each
 * is read through OptionsReader.retrieveOption. ensureSessionProcessor returns quietly when no
 * session processor option is set and calls ErrorLogger.report() when one is present.
 */
package unnamed;

public interface CameraCoreOptions extends OptionsReader {
    public static final CameraOption useCaseConfigFactoryKey = new CameraOption("camerax.core.camera.useCaseConfigFactory", CaptureConfigProvider.class, null);
    public static final CameraOption useCaseCombinationRequiredRuleKey = new CameraOption("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    public static final CameraOption sessionProcessorKey = new CameraOption("camerax.core.camera.SessionProcessor", CameraSessionProcessor.class, null);
    public static final CameraOption postviewSupportedKey = new CameraOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final CameraOption captureProcessProgressSupportedKey = new CameraOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    default void ensureSessionProcessor() {
        // With null as the default, retrieveOption yields null when the session processor key is
        // absent.
        if (retrieveOption(sessionProcessorKey, null) == null) {
            return;
        }
        ErrorLogger.report();
    }
}
