/*
 * Loading this class constructs a RateLimitedLogger2 with the arguments 5 and five minutes.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CacheDefaults extends ResourceKeys {

    static {
        new RateLimitedLogger2(new FeatureGroupResolver(14), 5, TimeUnit.MINUTES);
    }
}
