/*
 * Creates a Disposable through the stored factory when started and disposes of it on release;
 * stopping does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableLifecycle implements Lifecycle3 {
    public DisposableLifecycle(Function1 function1) {
        this.$factory = function1;
    }

    public final Function1 $factory;

    public Disposable disposable;

    @Override
    public void start2() {
        this.disposable = (Disposable)this.$factory.invoke(ComposeEffects.noOpKeyTracker);
    }

    @Override
    public void stop2() {
    }

    /**
     * Clearing the field makes a repeated release, or a release before start2, do nothing.
     */
    @Override
    public void release() {
        Disposable current = this.disposable;
        if(current != null) {
            current.dispose();
        }

        this.disposable = (Disposable)null;
    }
}
