/*
 * Encoder that writes a PerformanceConfig as three named fields through a JsonFieldWriter: the
 * performance and crashlytics objects, and the session sampling rate as a double. The single
 * INSTANCE and static descriptors serve every config encoded.
 */
package unnamed;

import java.io.IOException;

public final class PerformanceEncoder implements Encoder2 {
    public static final PerformanceEncoder INSTANCE = new PerformanceEncoder();
    public static final FieldDescriptor PERFORMANCE_KEY = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PerformanceConfig performanceConfig = (PerformanceConfig) obj;
        JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) obj2;
        jsonFieldWriter.writeObject(PERFORMANCE_KEY, performanceConfig.performance);
        jsonFieldWriter.writeObject(CRASHLYTICS_KEY, performanceConfig.crashlytics);
        jsonFieldWriter.writeDouble(SAMPLING_RATE_KEY, performanceConfig.samplingRate);
    }
}
