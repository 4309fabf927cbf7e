/*
 * Immutable holder that bundles a window with its MultiTypeHolder4 configuration and the callback
 * given as the window size status listener.
 */
package unnamed;

import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class WindowConfig {
    public final MultiTypeHolder4 config;
    public final Function1 callback;
    public final Window window;

    public WindowConfig(MultiTypeHolder4 configuration, Window window, Function1 windowSizeStatusListener) {
        this.config = configuration;
        this.window = window;
        this.callback = windowSizeStatusListener;
    }
}
