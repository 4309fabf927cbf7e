package unnamed;

import android.view.Choreographer;

import com.google.android.exoplayer2.SimpleBasePlayer;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {

    /**
     * The type of target must match mode: a SimpleBasePlayer for 0, a Choreographer otherwise. Any
     * other pairing makes execute throw ClassCastException.
     */
    public final int mode;

    public final Object target;

    public SwitchingExecutor(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    // Mode 0 hands the task to the player; any other mode runs it on the next frame.
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                SimpleBasePlayer.P((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                ((Choreographer) this.target).postFrameCallback(new RunnableFrameCallback(runnable, 1));
                return;
        }
    }
}
