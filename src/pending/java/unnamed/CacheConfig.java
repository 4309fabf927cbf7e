/*
 * Bundles two size limits and an enabled flag, taken from ConfigDefaults.DEFAULTS at construction,
 * together with static helpers created once when the class loads.
 */
package unnamed;

public final class CacheConfig {

    public static CacheConfig instance;

    public static final WrappedString SPLITTER = WrappedString.wrap("/");
    public static final ResponseHandler SMALL_CACHE = new ResponseHandler(10);
    public static final BoundedQueue BUFFER = new BoundedQueue(128, 5);
    public static final PathNormalizer POOL = new PathNormalizer();

    public final SizeLimit primary;
    public final SizeLimit secondary;
    public final boolean enabled;

    public CacheConfig() {
        ConfigDefaults defaults = ConfigDefaults.DEFAULTS;
        this.primary = new SizeLimit(defaults.primaryLimit);
        this.secondary = new SizeLimit(defaults.secondaryLimit);
        this.enabled = defaults.enabled;
    }
}
