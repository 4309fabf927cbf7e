/*
 * A singleton telemetry host whose getters return shared defaults: the default propagators, item
 * lookup and signal provider. toString reports the propagators.
 */
package unnamed;

public final class DefaultTelemetry implements TelemetryHost {

    public static final DefaultTelemetry INSTANCE;

    static {
        PropagatorSet propagators = PropagatorSet.DEFAULT;
        INSTANCE = new DefaultTelemetry();
    }

    @Override
    public final ItemLookup2 getItemLookup() {
        return RegistryDefaults.DEFAULT;
    }

    @Override
    public final PropagatorSet getPropagators() {
        return PropagatorSet.DEFAULT;
    }

    @Override
    public final String toString() {
        return "DefaultOpenTelemetry{" + "propagators=" + PropagatorSet.DEFAULT + "}";
    }

    @Override
    public final SignalProvider getSignalProvider() {
        return SignalProviders.DEFAULT;
    }
}
