/*
 * Names one Firebase Performance config setting: the remote key for the background CPU capture
 * interval in milliseconds and its full flag name. instance has no initializer here, so it stays
 * null until something assigns it.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyBgConfig extends HandwritingHelper {
    public static SessionsCpuCaptureFrequencyBgConfig instance;

    @Override
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }
}
