/*
 * MediaSink implementation whose dispose call has no effect.
 */
package unnamed;

public final class NoOpDisposable implements MediaSink {
    @Override
    public final void dispose() {
        //no-ops
    }
}
