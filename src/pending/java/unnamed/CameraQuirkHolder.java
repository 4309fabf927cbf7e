/*
 * Holds two fixed stream defaults: a 320 by 240 preferred size and a StreamConfig built with
 * false. Each instance also looks up the repeating-stream video-recording quirk in
 * ProviderHolder.quirks when it is constructed.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class CameraQuirkHolder {
    public static final StreamConfig DEFAULT_PREFERRED_STREAM_CONFIG;
    public static final Size PREFERRED_STREAM_SIZE;

    public final RepeatingStreamConstraintForVideoRecordingQuirk mQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) ProviderHolder.quirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);

    static {
        Size size = new Size(320, 240);
        PREFERRED_STREAM_SIZE = size;
        DEFAULT_PREFERRED_STREAM_CONFIG = new StreamConfig(false);
    }
}
