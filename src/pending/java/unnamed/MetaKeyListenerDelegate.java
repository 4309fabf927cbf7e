/*
 * KeyListener wrapper that intercepts the two delete keys before the wrapped listener sees them
 * and passes every other call straight through. When VariantHolder.deleteSpanOnKey reports it
 * handled a delete, the meta state is adjusted and the delegate is skipped. Otherwise the delegate
 * handles the key as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class MetaKeyListenerDelegate implements KeyListener {
    public final KeyListener delegate;

    public MetaKeyListenerDelegate(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override // android.text.method.KeyListener
    public void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override // android.text.method.KeyListener
    public int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean changed = false;
        // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL. The third
        // argument to deleteSpanOnKey is false for the first and true for the second.
        switch (keyCode) {
            case 67:
                changed = VariantHolder.deleteSpanOnKey(text, event, false);
                break;
            case 112:
                changed = VariantHolder.deleteSpanOnKey(text, event, true);
                break;
        }
        if (changed) {
            // The key is consumed here, so this resets one-shot meta state such as a tapped shift.
            // Without it, that state would still apply to the next key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
        }
        // Short-circuit: a handled delete returns true without ever calling the delegate.
        return changed || this.delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override // android.text.method.KeyListener
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return this.delegate.onKeyOther(view, content, event);
    }

    @Override // android.text.method.KeyListener
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, content, keyCode, event);
    }
}
