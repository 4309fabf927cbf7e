/*
 * InstanceProvider whose get builds one of three objects from the wrapped value, chosen by the
 * variant fixed at construction. Variant 0 wraps a ValueProvider5 in a SessionSender. Variant 1
 * maps a SessionConfig through SessionConfigMapper.create. Any other variant wraps a Context in an
 * AppContextHolder.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory6 implements InstanceProvider {
    public final ProviderWrapper module;
    public final int variant;

    @Override
    public final Object get()
    {
        ProviderWrapper providerModule = module;
        int used = variant;
        // The wrapped value must have the type its variant expects, or the cast throws
        // ClassCastException.
        switch (used) {
            case 0:
                ValueProvider5 dep1 = (ValueProvider5) providerModule.value;

                return new SessionSender(dep1);

            case 1:
                SessionConfig config = (SessionConfig) providerModule.value;
                // Null check on the config before mapping.
                config.getClass();
                SessionConfigMapper factory = SessionConfigMapper.INSTANCE;
                return SessionConfigMapper.create(config);


            default:
                Context context = (Context) providerModule.value;
                return new AppContextHolder(context);

        }
    }

    public ProviderFactory6(ProviderWrapper providerModule, int i) {
        super();
        this.variant = i;
        this.module = providerModule;
    }
}
