/*
 * A telemetry host whose registry is computed once in the constructor, by invoking a dispatcher
 * over a scope that carries the tag, while its settings are always the shared DEFAULT propagators.
 */
package unnamed;

public final class ComputedValueHolder2 implements TelemetryHost {
  public final ItemLookup2 value;

  @Override
  public final ContextPropagators getSettings() {
    return ContextPropagators.DEFAULT;
  }

  @Override
  public final ItemLookup2 getRegistry() {
    return this.value;
  }

  public ComputedValueHolder2(String telemetryTag) {
    // Throws NullPointerException for a null tag before anything is built.
    telemetryTag.getClass();
    VariantHolder scope = new VariantHolder(28);
    scope.third = telemetryTag;
    MixinHolder config = (MixinHolder) scope.first;
    config.getClass();
    ItemLookup2 registry = DefaultLookups.DEFAULT;
    LambdaDispatcher4 registryDispatcher = new LambdaDispatcher4(scope, 4);
    ComposeBehaviorBuilder.INSTANCE.getClass();
    FileNameComparator defaultHook = FileNameComparator.INSTANCE;
    // The registry is fixed here and returned unchanged by every getRegistry call.
    this.value = (ItemLookup2) registryDispatcher.invoke();
  }
}
