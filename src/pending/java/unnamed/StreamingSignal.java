/*
 * Links a camera preview observer to two transform steps. apply returns the owner implementation's
 * future for the next frame, and applyStreaming sets the owner's stream state to STREAMING.
 * Neither step uses its input.
 */
package unnamed;

import androidx.camera.view.PreviewView$StreamState;

public final class StreamingSignal implements Transformer4, Transformer3 {
    public final StreamStateObserver owner;

    public StreamingSignal(StreamStateObserver observer) {
        this.owner = observer;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        return this.owner.implementation.nextFrameFuture();
    }

    @Override
    public Object applyStreaming(Object obj) {
        this.owner.setStreamState(PreviewView$StreamState.STREAMING);
        return null;
    }
}
