/*
 * Acts both as a Choreographer frame callback and as a Runnable over one shared held object, and
 * both paths first call j.c on it. doFrame returns early unless flag y is set. Otherwise it clears
 * y, swaps lists v and w under lock i, then calls doFrame on every callback in the swapped-out
 * list outside the lock and clears that list. run, under the same lock, removes this frame
 * callback from c and clears y when v is empty.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Unit;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final androidx.compose.ui.platform.j dispatcher;

    public FrameCallbackRunner(androidx.compose.ui.platform.j dispatcher) {
        super();
        this.dispatcher = dispatcher;
    }

    @Override  // java.lang.Runnable
    public void run() {
        androidx.compose.ui.platform.j.c(this.dispatcher);
        androidx.compose.ui.platform.j dispatcher = this.dispatcher;
        synchronized(dispatcher.i) {
            if(dispatcher.v.isEmpty()) {
                // With v empty, this callback is unregistered and y is reset together under the
                // lock, so doFrame and run see a consistent flag.
                dispatcher.c.removeFrameCallback(this);
                dispatcher.y = false;
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override  // android.view.Choreographer$FrameCallback
    public void doFrame(long time) {
        this.dispatcher.e.removeCallbacks(this);
        androidx.compose.ui.platform.j.c(this.dispatcher);
        androidx.compose.ui.platform.j dispatcher = this.dispatcher;
        int index;
        ArrayList callbacks;
        synchronized(dispatcher.i) {
            // A cleared y means there is nothing to run this frame, so the lists are left
            // untouched.
            if(!dispatcher.y) {
                return;
            }
            index = 0;
            dispatcher.y = false;
            // Swap the pending and running lists so callbacks run outside the lock
            callbacks = dispatcher.v;
            dispatcher.v = dispatcher.w;
            dispatcher.w = callbacks;
        }
        int size = callbacks.size();
        for(; index < size; index++) {
            ((Choreographer.FrameCallback)callbacks.get(index)).doFrame(time);
        }
        // Clearing after the loop leaves this list empty before a later doFrame swaps it back into
        // v.
        callbacks.clear();
    }
}
