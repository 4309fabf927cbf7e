/*
 * Constructs a RateLimitedLogger2 with a five-minute period when the class first loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ExpiringCacheConfig extends ResourceKeys {
    static {
        new RateLimitedLogger2(new FeatureGroupResolver(14), 5, TimeUnit.MINUTES);
    }
}
