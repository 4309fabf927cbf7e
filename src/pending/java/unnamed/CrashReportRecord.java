/*
 * Holds a crash report's identifier and store, both set once by the constructor, and a mutable
 * reportHandler that the constructor leaves null.
 */
package unnamed;

public final class CrashReportRecord {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    public ViewModelLazy reportHandler;
    public final String identifier;
    public final ValueProvider5 store;

    public CrashReportRecord(ValueProvider5 store, String identifier) {
        this.identifier = identifier;
        this.store = store;
    }
}
