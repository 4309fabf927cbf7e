/*
 * A Runnable whose kind picks one of three timeout actions on payload: 0 force-releases a wake
 * lock holder, 1 fails a pending RPC completion source, and any other value cancels a dispatcher's
 * response handler.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class DeferredTask2 implements Runnable {

    public final int kind;
    public final Object payload;

    public DeferredTask2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WakeLockHolder holder = (WakeLockHolder) payload;
                synchronized (holder.lock) {
                    if (holder.isHeld()) {
                        Log.e("WakeLock",
                                String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        holder.release();
                        // A holder that is still held after one release gets state 1 and a call to
                        // its onForceReleased callback.
                        if (holder.isHeld()) {
                            holder.state = 1;
                            holder.onForceReleased();
                        }
                    }
                }
                break;
            }
            case 1: {
                IOException ex = new IOException("TIMEOUT");
                // trySetException returns false when the source is already completed, so "No
                // response" is logged only when this timeout decided the outcome.
                if (((TaskCompletionSource) payload).trySetException(ex)) {
                    Log.w("Rpc", "No response");
                }
                break;
            }
            default: {
                TaskListenerDispatcher dispatcher = (TaskListenerDispatcher) payload;
                synchronized (dispatcher.lock) {
                    RpcResponseHandler handler = (RpcResponseHandler) dispatcher.target;
                    // The handler is read under the dispatcher's lock and may be null, in which
                    // case nothing is cancelled.
                    if (handler != null) {
                        handler.cancel();
                    }
                }
                break;
            }
        }
    }
}
