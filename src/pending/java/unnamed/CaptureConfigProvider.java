/*
 * Supplies a capture configuration for a CameraX capture type and index. DEFAULT holds a
 * NullUseCaseConfigFactory instance.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public interface CaptureConfigProvider {
    public static final NullUseCaseConfigFactory DEFAULT = new NullUseCaseConfigFactory();

    Payload createCaptureConfig(UseCaseConfigFactory$CaptureType captureType, int index);
}
