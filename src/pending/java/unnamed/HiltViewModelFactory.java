/*
 * Builds, once at class load, a registry that maps the NavControllerViewModel Kotlin class to an
 * EngineConfig(6) entry and publishes it through the static field.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class HiltViewModelFactory {
    public static final InitializerFactory registry;

    static {
        InitializerRegistry builder = new InitializerRegistry(0);
        builder.register(Reflection.getOrCreateKotlinClass(NavControllerViewModel.class), new EngineConfig(6));
        registry = builder.build();
    }
}
