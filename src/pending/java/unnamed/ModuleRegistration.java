/*
 * Registers ModuleRegistration and ModuleComponent under SingletonScope.INSTANCE in a new
 * ModuleBindings when this class initializes.
 */
package unnamed;

public abstract class ModuleRegistration {
    public static final int initialValue;

    static {
        initialValue = 0;
        ModuleBindings moduleBindings = new ModuleBindings();
        moduleBindings.bind(ModuleRegistration.class, SingletonScope.INSTANCE);
        moduleBindings.bind(ModuleComponent.class, SingletonScope.INSTANCE);
    }
}
