/*
 * Holds mutable state next to a required registry; the constructor throws NullPointerException
 * when the registry is null.
 */
package unnamed;

public final class BufferState {
    public long byteClock;
    public final ExtensionRegistry input;
    public Object outputRef;
    public int target;

    public BufferState(ExtensionRegistry extensionRegistry) {
        extensionRegistry.getClass();
        this.input = extensionRegistry;
    }
}
