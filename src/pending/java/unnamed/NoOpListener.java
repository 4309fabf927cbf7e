/*
 * A shared instance whose log, close and flush methods all do nothing, so any message passed to it
 * is dropped.
 */
package unnamed;

public final class NoOpListener extends BindingHelper {
    public static final NoOpListener INSTANCE;

    static {
        INSTANCE = new NoOpListener();
    }

    @Override
    public final void log(int priority, String tag, String message) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
