/*
 * Remember-lifecycle observer bound to an owner object: start2 does nothing, while release and
 * stop2 both call owner.z().
 */
package unnamed;

public final class ComposeRememberObserver implements Lifecycle3 {
    public final androidx.compose.runtime.a owner;

    public ComposeRememberObserver(androidx.compose.runtime.a owner) {
        this.owner = owner;
    }

    @Override
    public final void start2() {
    }

    @Override
    public final void release() {
        this.owner.z();
    }

    @Override
    public final void stop2() {
        this.owner.z();
    }
}
