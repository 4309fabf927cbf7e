/*
 * Checks that a value can be held by a ValueRegistry before returning it for saving. Unsupported
 * values are reported through ErrorHelpers with a message naming their Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class RegistrySaver {
    public final ValueRegistry registry;

    public RegistrySaver(ValueRegistry valueRegistry) {
        this.registry = valueRegistry;
    }

    /**
     * Returns the object only when it is already a SaveableValue, and null for anything else,
     * including null.
     */
    public final SaveableValue asSaveable(Object obj) {
        if (obj instanceof SaveableValue) {
            return (SaveableValue) obj;
        }
        return null;
    }

    /**
     * Returns the value unchanged when a registry exists and contains it. With no registry, or
     * with a value it does not contain, ErrorHelpers.failWithType is called, and null is returned
     * if that call returns.
     */
    public final Object save(SaveableValue saveable) {
        ValueRegistry registry = this.registry;
        if (registry != null && registry.contains(saveable)) {
            return saveable;
        }
        // values the registry cannot hold are reported as errors
        ErrorHelpers.failWithType(Reflection.getOrCreateKotlinClass(saveable.getClass()), "The current SaveableStateRegistry cannot save ",
                ". Make the value saveable (like Parcelable on Android), " +
                "combine this saver with a serializing CircuitSaver, " +
                "or append CircuitSaver.NoOp or CircuitSaver.Dropping { ... } to drop unsupported values.");
        return null;
    }
}
