/*
 * Lazily created singleton that supplies its ArrayChecks base with the remote-config key and the
 * metadata key for the app-start TTID experiment. getInstance is synchronized, so concurrent first
 * calls share one instance.
 */
package unnamed;

public final class AppStartTtidExperiment extends ArrayChecks {
    public static AppStartTtidExperiment instance;

    public static synchronized AppStartTtidExperiment getInstance() {
        if (instance == null) {
            instance = new AppStartTtidExperiment();
        }

        return instance;
    }

    @Override
    public final String getRemoteConfigFlag() {
        return "experiment_app_start_ttid";
    }

    @Override
    public final String getMetadataFlag() {
        return "com.google.firebase.perf.ExperimentTTID";
    }
}
