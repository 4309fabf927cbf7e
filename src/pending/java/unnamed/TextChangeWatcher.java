/*
 * Routes text-change callbacks to one of three kinds of target chosen by kind. Kind 0 treats the
 * target as an EditTextHost and notifies its listener before and after each change. Kind 1 treats
 * it as a KeypadFragment and sends the final text to its view model. Any other kind treats it as a
 * ConsumerUtil2 and passes the changing text to its consumer.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.telmelia.feature.keypad.KeypadFragment;

// Forwards text changes to the target selected by kind.
public final class TextChangeWatcher implements TextWatcher {

    /**
     * Selects both the target's expected type and which callbacks act; the target must match the
     * type its kind implies, or the casts fail.
     */
    public final int kind;
    public final Object target;

    public TextChangeWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleBeforeChange(int start, int count, int after, CharSequence s) {
    }

    private final void handleChange(int start, int count, int after, CharSequence s) {
    }

    private final void handleChangeCount(int start, int count, int after, CharSequence s) {
    }

    private final void handleChangeSequence(int start, int count, int after, CharSequence s) {
    }

    private final void handleEditable(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only the after-change callback serves kinds 0 and 1; other kinds do nothing here.
        switch (kind) {
            case 0:
                EditTextHost host = (EditTextHost) target;
                host.getTextListener().afterChange();
                return;
            case 1: {
                KeypadFragment fragment = (KeypadFragment) target;
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String text = String.valueOf(editable);
                fragment.getViewModel().onInputChanged(text);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only kind 0 reacts before a change.
        switch (kind) {
            case 0:
                ((EditTextHost) target).getTextListener().beforeChange();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kinds 0 and 1 are handled in the other callbacks, so only the remaining kinds reach the
        // consumer below.
        switch (kind) {
            case 1:
            case 0:
                return;
        }
        ConsumerUtil2 consumerUtil = (ConsumerUtil2) target;
        // A null target is skipped, so nothing is forwarded for it.
        if (consumerUtil != null) {
            ((TextConsumer) consumerUtil.payload).accept(s);
        }
    }
}
