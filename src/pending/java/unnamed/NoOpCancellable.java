/*
 * A shared singleton LazyItemProvider2 whose cancel and complete methods have no effect.
 */
package unnamed;

public final class NoOpCancellable implements LazyItemProvider2 {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {
    }

    @Override
    public final void complete() {
    }
}
