/*
 * Factory that, on each get call, takes one value from each of four providers and packs them into
 * a new MultiValueHolder, passing 16 as its first argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundleFactory implements ObjectFactory {
    public final ObjectProvider clockProvider;
    public final ObjectProvider dispatcherProvider;
    public final ObjectProvider executorProvider;
    public final InstanceProvider storeProvider;

    public ExecutorBundleFactory(ObjectProvider executorProvider, ObjectProvider clockProvider, InstanceProvider storeProvider, ObjectProvider dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Providers are queried in a fixed order: executor, clock, store, dispatcher. Results are cast
     * to Executor, Engine, VariantHolder and Engine, so a provider yielding another type fails
     * with ClassCastException. A fresh holder is built on each call.
     */
    public Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        Engine engine = (Engine) this.clockProvider.get();
        VariantHolder store = (VariantHolder) this.storeProvider.get();
        Engine engine2 = (Engine) this.dispatcherProvider.get();
        return new MultiValueHolder(16, executor, engine, store, engine2);
    }
}
