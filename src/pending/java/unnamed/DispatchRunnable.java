/*
 * Runs one action chosen by mode. Mode 0, and any value not listed, only reads a static field.
 * Mode 1 refreshes each element of the shared vector c.N1, and mode 4 calls DebugProbesImpl.b().
 * Modes 2 and 3 do nothing, and instances built from a SchedulerScope get mode 3, so their run has
 * no effect.
 */
package unnamed;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class DispatchRunnable implements Runnable {
    public final int mode;

    public DispatchRunnable(int mode) {
        this.mode = mode;
    }

    public DispatchRunnable(SchedulerScope scope) {
        this.mode = 3;
    }

    private void noOp() {
    }

    private void idle() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Reads the static field; the value itself is not used.
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                ObjectVector views = androidx.compose.ui.platform.c.N1;
                // The vector's monitor is held for the whole loop, and items and size are read
                // once inside it. Only the first size entries are visited even when the backing
                // array is longer; for example, size 2 with 16 slots visits indexes 0 and 1.
                synchronized (views) {
                    int sdk = Build.VERSION.SDK_INT;
                    Object[] items = views.items;
                    int size = views.size;
                    int index = 0;
                    // Below API 30, each view's showLayoutBounds is reset from DebugFlags, and a
                    // ViewTask with tag 2 is posted only when that changes the value. From API 30
                    // on, a ViewTask with tag 3 is posted to every view unconditionally.
                    if (sdk < 30) {
                        for (; index < size; index++) {
                            androidx.compose.ui.platform.c view = (androidx.compose.ui.platform.c) items[index];
                            boolean showLayoutBounds = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(DebugFlags.layoutBoundsEnabled());
                            if (showLayoutBounds != view.getShowLayoutBounds()) {
                                view.post(new ViewTask(view, 2));
                            }
                        }
                    } else {
                        for (; index < size; index++) {
                            androidx.compose.ui.platform.c view = (androidx.compose.ui.platform.c) items[index];
                            view.post(new ViewTask(view, 3));
                        }
                    }
                    return;
                }
            }
            case 2:
            case 3:
                break;
            case 4:
                DebugProbesImpl.b();
                break;
            default: {
                // Reads the static field; the value itself is not used.
                SharedState state = SharedStateHolder.state;
                return;
            }
        }
    }
}
