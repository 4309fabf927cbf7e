/*
 * Immutable holder for a name, a priority, a buffer size and a timeout. Each constructor sets all
 * four fields.
 */
package unnamed;

public final class BackendValues {
    public final String name;
    public final int priority;
    public final int bufferSize;
    public final int timeoutSeconds;

    public BackendValues(String name, int priority, int totalSize) {
        this.name = name;
        this.priority = priority;
        this.bufferSize = totalSize;
        // The three-argument form has no timeout parameter, so the field is set to -1.
        this.timeoutSeconds = -1;
    }

    public BackendValues(String name, int priority, int maxStorageSizeInBytes, int expiryTimeInDays) {
        this.name = name;
        this.priority = priority;
        this.bufferSize = maxStorageSizeInBytes;
        this.timeoutSeconds = expiryTimeInDays;
    }
}
