/*
 * Holds one Android Handler in a public final field.
 */
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {

    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
