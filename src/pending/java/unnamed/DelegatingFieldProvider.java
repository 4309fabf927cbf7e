/*
 * Implements ValueRegistry by handing each of its four methods (contains, register, snapshot and
 * lookup) straight to a BaseValueRegistry and returning its result unchanged, alongside a stored
 * Function0.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingFieldProvider implements ValueRegistry {
    /**
     * Receives every call, with no checks or caching added around it.
     */
    public final BaseValueRegistry delegate;
    public final Function0 defaultProvider;

    public DelegatingFieldProvider(BaseValueRegistry delegate, Function0 defaultProvider) {
        this.delegate = delegate;
        this.defaultProvider = defaultProvider;
    }

    @Override
    public final boolean contains(Object value) {
        return this.delegate.contains(value);
    }

    @Override
    public final RegistryEntry register(String key, Function0 provider) {
        return this.delegate.register(key, provider);
    }

    @Override
    public final Map snapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final Object lookup(String str) {
        return this.delegate.lookup(str);
    }
}
