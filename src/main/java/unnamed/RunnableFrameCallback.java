/*
 * Adapts a Runnable to Choreographer's frame callback, running it when a frame is delivered.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final int mode;
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int mode = this.mode;
        Runnable runnable = this.runnable;
        // Both branches run the runnable once, so mode does not change what happens, and the frame
        // time is not passed on.
        switch (mode) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
