/*
 * Moves a host's text watcher and end-icon delegate from its previous EditText to the one now
 * inside a TextInputLayout, and does nothing when that EditText is unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {

    public final EditTextHost owner;

    public EditTextAttacher(EditTextHost owner) {
        this.owner = owner;
    }

    public final void attachEditText(TextInputLayout layout) {
        EditTextHost host = this.owner;
        TextChangeWatcher watcher = host.textWatcher;

        if (host.textView == layout.getEditText()) {
            return;
        }

        if (host.textView != null) {
            host.textView.removeTextChangedListener(watcher);
            View.OnFocusChangeListener focusChangeListener = host.textView.getOnFocusChangeListener();

            // The old view's focus listener is cleared only when it is the delegate's own, so a
            // listener set elsewhere stays.
            if (focusChangeListener == host.getEndIconDelegate().getFocusChangeListener()) {
                host.textView.setOnFocusChangeListener(null);
            }
        }

        host.textView = layout.getEditText();

        if (host.textView != null) {
            host.textView.addTextChangedListener(watcher);
        }

        // The delegate is handed the new EditText even when it is null.
        host.getEndIconDelegate().setEditText(host.textView);

        host.updateEndIconDelegate(host.getEndIconDelegate());
    }
}
