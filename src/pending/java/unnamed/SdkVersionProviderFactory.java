/*
 * Picks a ControllerFactory by Android API level: GifDecoderFactory from API 28 up, and
 * VideoSourceFactory(0) below that.
 */
package unnamed;

import android.os.Build;

public final class SdkVersionProviderFactory implements StyleFactory {
    @Override
    public final ControllerFactory create() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new GifDecoderFactory();
        }

        return new VideoSourceFactory(0);
    }
}
