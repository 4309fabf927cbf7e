/*
 * Builds a new ServiceBundle on every get call. It takes one value from each of its seven injected
 * providers, creates two new BoundedCache instances constructed with 14 and 8, and assigns
 * everything to the bundle's fields. The factory keeps no result, so each call gives a distinct
 * bundle with its own caches.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceBundleFactory implements ValueProvider2 {
    public final ValueProvider3 contextProvider;
    public final ValueProvider3 backendRegistryProvider;
    public final ValueProvider3 engineProvider;
    /**
     * The only provider with a different type, ProviderFactory5; its value is cast to
     * VariantHolder in get.
     */
    public final ProviderFactory5 variantHolderProvider;
    public final ValueProvider3 executorProvider;
    public final ValueProvider3 secondEngineProvider;
    public final ValueProvider3 thirdEngineProvider;

    public ServiceBundleFactory(ValueProvider3 contextProvider, ValueProvider3 backendRegistryProvider, ValueProvider3 engineProvider, ProviderFactory5 variantHolderProvider, ValueProvider3 executorProvider, ValueProvider3 secondEngineProvider, ValueProvider3 thirdEngineProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.engineProvider = engineProvider;
        this.variantHolderProvider = variantHolderProvider;
        this.executorProvider = executorProvider;
        this.secondEngineProvider = secondEngineProvider;
        this.thirdEngineProvider = thirdEngineProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in this fixed order, with the third engine requested last, after
        // both caches exist.
        Context context = (Context) this.contextProvider.get();
        BackendRegistry backendRegistry = (BackendRegistry) this.backendRegistryProvider.get();
        Engine engine = (Engine) this.engineProvider.get();
        VariantHolder variantHolder = (VariantHolder) this.variantHolderProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        Engine secondEngine = (Engine) this.secondEngineProvider.get();
        BoundedCache cache1 = new BoundedCache(14);
        BoundedCache cache2 = new BoundedCache(8);
        Engine thirdEngine = (Engine) this.thirdEngineProvider.get();
        // The bundle is filled field by field after construction, so it is complete only when get
        // returns.
        ServiceBundle bundle = new ServiceBundle(0);
        bundle.context = context;
        bundle.backendRegistry = backendRegistry;
        bundle.engine = engine;
        bundle.variantHolder = variantHolder;
        bundle.executor = executor;
        bundle.secondEngine = secondEngine;
        bundle.cache1 = cache1;
        bundle.cache2 = cache2;
        bundle.thirdEngine = thirdEngine;
        return bundle;
    }
}
