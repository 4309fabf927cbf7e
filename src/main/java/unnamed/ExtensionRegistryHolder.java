/*
 * Looks up the protobuf ExtensionRegistry class by name once, at class load, and publishes the
 * result, or null, through EXTENSION_REGISTRY_CLASS.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class extensionRegistryClass = null;
        try {
            extensionRegistryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // protobuf is not on the classpath; stays null
        }
        EXTENSION_REGISTRY_CLASS = extensionRegistryClass;
    }
}
