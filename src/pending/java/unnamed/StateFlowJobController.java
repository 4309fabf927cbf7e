/*
 * Starts, stops and releases one Listener job that is launched through the composer's recomposer.
 * The composer is held in a ValueState that is created at construction. release also tells the
 * callbacks once, while the controller is registered.
 */
package unnamed;

public final class StateFlowJobController implements JobController {
    public boolean isRegistered;
    public Listener job;
    public final ControllerCallbacks callbacks;
    public final ValueState valueState;

    public StateFlowJobController(StateFlowCallbacks callbacks, ComposeContext composer) {
        this.callbacks = callbacks;
        this.valueState = androidx.compose.runtime.f.j(composer);
    }

    @Override
    public final void start2() {
        ComposeContext composer = (ComposeContext) ((SnapshotValueState) this.valueState).getValue();
        DispatchLambda task = new DispatchLambda(this, 28);
        Listener launched = composer.recomposer.launch(task);
        Listener listener = this.job;
        if (listener != null) {
            listener.cancel();
        }
        this.job = launched;
    }

    @Override
    public final void stop2() {
        Listener listener = this.job;
        if (listener != null) {
            listener.cancel();
        }
    }

    @Override
    public final void release() {
        Listener listener = this.job;
        if (listener != null) {
            listener.cancel();
        }
        // The flag is cleared after onReleased, so repeated release calls reach the callbacks only
        // once while it stays false.
        if (this.isRegistered) {
            this.callbacks.onReleased();
            this.isRegistered = false;
        }
    }
}
