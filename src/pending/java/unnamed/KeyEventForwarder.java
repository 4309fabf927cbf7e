/*
 * Lets a ThemedDialog act as a KeyEventHandler by passing each event to its dispatchKeyEventSuper
 * and returning that result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventHandler {

    public final ThemedDialog forwarder;

    public KeyEventForwarder(ThemedDialog forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent event) {
        return this.forwarder.dispatchKeyEventSuper(event);
    }
}
