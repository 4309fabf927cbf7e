/*
 * Tracks a volatile released flag and reports an "Already released" illegal-state message when
 * checked after release.
 */
package unnamed;

public final class ReleasableGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        ImageHelper.throwIllegalStateMessage("Already released");
    }
}
