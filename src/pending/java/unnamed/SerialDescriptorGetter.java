/*
 * Wraps one of three static accessors of PluginGeneratedSerialDescriptor as a no-argument
 * function, choosing by the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorGetter implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorGetter(PluginGeneratedSerialDescriptor descriptor, int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        // Kind 0 calls c, kind 1 calls a, and any other value calls b, each with the stored
        // descriptor.
        switch (kind) {
            case 0:
                return PluginGeneratedSerialDescriptor.c(descriptor);
            case 1:
                return PluginGeneratedSerialDescriptor.a(descriptor);
            default:
                return PluginGeneratedSerialDescriptor.b(descriptor);
        }
    }

}
