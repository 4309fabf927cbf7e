/*
 * Adapts a ResourceHandle to AutoCloseable so try-with-resources can close it; close forwards to
 * the handle's close.
 */
package unnamed;

public final class ClosableDelegate implements AutoCloseable {
    public final ResourceHandle delegate;

    public ClosableDelegate(ResourceHandle delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws java.io.IOException {
        this.delegate.close();
    }
}
