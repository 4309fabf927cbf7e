/*
 * CaptureConfigProvider that ignores its capture type and int argument and always returns null.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class NullUseCaseConfigFactory implements CaptureConfigProvider {
    @Override
    public final Payload createCaptureConfig(UseCaseConfigFactory$CaptureType captureType, int i) {
        return null;
    }
}
