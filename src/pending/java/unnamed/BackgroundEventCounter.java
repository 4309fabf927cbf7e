/*
 * Supplies ArrayChecks with a fixed trace name for background event counting; backgroundInstance
 * starts out null.
 */
package unnamed;

public final class BackgroundEventCounter extends ArrayChecks
{
    public static BackgroundEventCounter backgroundInstance = null;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
