/*
 * Handles clicks for two keypad actions, chosen by which constructor built the listener. Mode 0
 * edits the number field like a backspace and then updates the view model's state. Mode 1 hands
 * the binding to the fragment's clearNumber.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.telmelia.feature.keypad.KeypadFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeypadClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewDataBindingBase holder;
    public final KeypadFragment fragment;

    /**
     * Holder-first argument order selects mode 0, the delete action.
     */
    public KeypadClickListener(ViewDataBindingBase viewDataBindingBase, KeypadFragment keypadFragment) {
        this.mode = 0;
        this.holder = viewDataBindingBase;
        this.fragment = keypadFragment;
    }

    /**
     * Fragment-first argument order selects mode 1, the clear action.
     */
    public KeypadClickListener(KeypadFragment keypadFragment, ViewDataBindingBase viewDataBindingBase) {
        this.mode = 1;
        this.fragment = keypadFragment;
        this.holder = viewDataBindingBase;
    }

    @Override
    public final void onClick(View view) {
        ViewDataBindingBase viewDataBindingBase;
        EditText editText;
        KeypadFragment keypadFragment;
        Object value2;
        switch (this.mode) {
            case 0:
                viewDataBindingBase = this.holder;
                keypadFragment = this.fragment;
                editText = viewDataBindingBase.numberInput;
                // With a plain caret after the start, deletes the one character before it; for
                // example, "123" with the caret at 2 loses "2". With a selection, deletes the
                // selected range. With the caret at 0 or no selection (-1), nothing is deleted.
                if (editText.getText().length() > 0 && editText.getSelectionEnd() - 1 >= 0 && editText.getSelectionStart() == editText.getSelectionEnd()) {
                    editText.getText().delete(editText.getSelectionEnd() - 1, editText.getSelectionEnd());
                } else if (editText.getText().length() > 0 && editText.getSelectionStart() != editText.getSelectionEnd()) {
                    editText.getText().delete(editText.getSelectionStart(), editText.getSelectionEnd());
                }
                MutableStateFlow stateFlow = keypadFragment.getViewModel().state;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the set, the copy is rebuilt from the new value and retried, so no concurrent
                // update is lost. The state is replaced even when nothing was deleted.
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value2, KeypadState.copy((KeypadState) value2, null, null, null, null, false, null, null, false, false, null, false, false, false, false, 63999)));
                return;
            default:
                viewDataBindingBase = this.holder;
                keypadFragment = this.fragment;
                keypadFragment.clearNumber(viewDataBindingBase);
                return;
        }
    }
}
