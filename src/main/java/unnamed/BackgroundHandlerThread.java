/*
 * Creates an Android HandlerThread with a caller-given name and adds no behavior of its own.
 */
package unnamed;

import android.os.HandlerThread;

public final class BackgroundHandlerThread extends HandlerThread {
    public BackgroundHandlerThread(String name) {
        super(name);
    }
}
