package unnamed;

/**
 * Declares a single source of CameraConfig.
 */
public interface CameraConfigProvider {
    CameraConfig getCameraXConfig();
}
