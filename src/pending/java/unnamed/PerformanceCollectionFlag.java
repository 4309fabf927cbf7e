package unnamed;

/**
 * Configuration flag for whether performance collection is enabled.
 */
public final class PerformanceCollectionFlag extends ArrayChecks {
    public static PerformanceCollectionFlag instance;

    /**
     * Both getters return constants, so every instance reports the same key and field name.
     */
    @Override
    public final String getKey() {
        return "firebase_performance_collection_enabled";
    }

    @Override
    public final String getFieldName() {
        return "isEnabled";
    }
}
