/*
 * Abstract sink that accepts MediaPlayerControls values, can be flushed, and is closed through
 * AutoCloseable.
 */
package unnamed;

public abstract class ResponseWriter implements AutoCloseable {
    public abstract void write(MediaPlayerControls data);

    public abstract void flush();

    /**
     * Defaults to reporting no buffered data; subclasses may override this.
     */
    public boolean hasPendingData() {
        return false;
    }
}
