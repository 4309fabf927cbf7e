/*
 * Config flag whose deactivation key is firebase_performance_collection_deactivated; the lookup
 * itself is inherited from ArrayChecks.
 */
package unnamed;

public final class PerformanceCollectionConfig extends ArrayChecks {

    public static PerformanceCollectionConfig instance;

    @Override
    public final String getDeactivatedKey() {
        return "firebase_performance_collection_deactivated";
    }
}
