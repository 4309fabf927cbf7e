/*
 * ArrayChecks subclass whose only override returns a fixed, fully qualified sampling-rate flag
 * key.
 */
package unnamed;

public final class NetworkRequestSamplingRateFlag extends ArrayChecks {
    public static NetworkRequestSamplingRateFlag instance;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
}
