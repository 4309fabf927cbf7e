/*
 * Exposes one shared DerivedStateCache default, built once over a BoundedCache constructed with
 * 10.
 */
package unnamed;

public abstract class ScheduleDefaults {

    public static final DerivedStateCache DEFAULT_POLICY;

    static {
        BoundedCache cache = new BoundedCache(10);
        DEFAULT_POLICY = new DerivedStateCache(cache);
    }
}
