/*
 * Key handler that, when the captured text is empty and a KEYCODE_DEL event has action type 2,
 * calls ComposeComponents2.requestFocusAt with focusRequester and focusIndex and returns true;
 * otherwise it returns false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class BackspaceFocusHandler implements Function1 {
    /**
     * Captured at construction, so the emptiness test in invoke sees only this snapshot, not later
     * edits.
     */
    public final String text;
    public final androidx.compose.ui.focus.b focusRequester;
    public final int focusIndex;

    public BackspaceFocusHandler(String text, androidx.compose.ui.focus.b focusRequester, int focusIndex) {
        this.text = text;
        this.focusRequester = focusRequester;
        this.focusIndex = focusIndex;
    }

    @Override
    public final Object invoke(Object input) {
        KeyEvent keyEvent = ((KeyEventWrapper)input).nativeKeyEvent;
        boolean handled = false;
        // backspace on an empty field moves the focus
        if (Units.keyActionType(keyEvent) == 2 && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL && this.text.length() == 0) {
            ComposeComponents2.requestFocusAt(this.focusRequester, this.focusIndex);
            handled = true;
        }

        return handled;
    }
}
