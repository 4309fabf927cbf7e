/*
 * A FetcherFactory with priority 1 registered for NetworkUriFetcher. Each create call builds a new
 * coil3.network.a from a new FetcherClientProvider(24), null and 14.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class XpgFetcherFactory implements FetcherFactory {
    @Override
    public final int priority() {
        return 1;
    }

    @Override
    public final KClass type() {
        return Reflection.getOrCreateKotlinClass(NetworkUriFetcher.class);
    }

    @Override
    public final ImageFetcherFactory create() {
        return new coil3.network.a(new FetcherClientProvider(24), null, 14);
    }
}
