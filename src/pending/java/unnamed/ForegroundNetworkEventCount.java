/*
 * ArrayChecks subclass that only supplies the Firebase Performance configuration key shown.
 */
package unnamed;

public final class ForegroundNetworkEventCount extends ArrayChecks {
    public static ForegroundNetworkEventCount instance;

    @Override // unnamed.ArrayChecks
    public final String getConfigKey() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
