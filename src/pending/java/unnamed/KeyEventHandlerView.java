/*
 * Modifier node that forwards key-down and key-up events to optional callbacks, wrapping each
 * platform KeyEvent in a KeyEventWrapper. A callback's Boolean result is returned as is, and with
 * no callback set the method returns false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandlerView extends ModifierNode implements KeyEventHandler2 {
    public Function1 onKeyDownListener;
    public Function1 onKeyUpListener;

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        Function1 listener = this.onKeyDownListener;
        if(listener != null) {
            return ((Boolean)listener.invoke(new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        Function1 listener = this.onKeyUpListener;
        if(listener != null) {
            return ((Boolean)listener.invoke(new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }
}
