/*
 * Maps a containing message and field number to extension info, and hands out one shared empty
 * registry chosen lazily. getEmptyRegistry prefers a registry supplied by the class in
 * ExtensionRegistryHolder and falls back to emptyInstance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry emptyInstance = new ExtensionRegistry();
    public static volatile ExtensionRegistry emptyRegistry;
    public final Map extensions = Collections.emptyMap();

    public static ExtensionRegistry getEmptyRegistry() {
        // Double-checked locking: the volatile read skips the lock once a registry is cached, and
        // the re-check inside the lock keeps two threads from each choosing one.
        ExtensionRegistry registry = emptyRegistry;
        if (registry != null) {
            return registry;
        }
        synchronized (ExtensionRegistry.class) {
            ExtensionRegistry current = emptyRegistry;
            if (current != null) {
                return current;
            }
            ExtensionRegistry loaded = null;
            Class cls = ExtensionRegistryHolder.EXTENSION_REGISTRY_CLASS;
            if (cls != null) {
                // Any reflective failure is swallowed and leads to the emptyInstance fallback,
                // which is then cached exactly like a loaded registry.
                try {
                    loaded = (ExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                } catch (Exception e) {
                }
            }
            if (loaded != null) {
                current = loaded;
            } else {
                current = emptyInstance;
            }
            emptyRegistry = current;
            return current;
        }
    }

    public final void put(ProtoExtensionInfo extension) {
        FieldDescriptorLite fieldDescriptorLite = extension.field;
        this.extensions.put(new ExtensionKey(extension.containingType, fieldDescriptorLite.number), extension);
    }

    public final ProtoExtensionInfo findExtension(int i, MessageLite messageLite) {
        // The key is built from the message and number in the same order as put, so both sides
        // produce equal keys.
        return (ProtoExtensionInfo) this.extensions.get(new ExtensionKey(messageLite, i));
    }
}
