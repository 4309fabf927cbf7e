/*
 * Flag descriptor that gives ArrayChecks a fixed key and target class name; the static instance
 * field is a slot for one shared object.
 */
package unnamed;

public final class FragmentSamplingRateFlag extends ArrayChecks {
    public static FragmentSamplingRateFlag instance;

    @Override
    public final String getKey() {
        return "fragment_sampling_percentage";
    }

    @Override
    public final String getTargetClassName() {
        return "com.google.firebase.perf.FragmentSamplingRate";
    }
}
