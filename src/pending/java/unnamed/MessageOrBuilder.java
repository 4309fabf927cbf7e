/*
 * Exposes the type's default instance and whether the object reports itself initialized.
 */
package unnamed;

public interface MessageOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
