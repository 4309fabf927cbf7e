/*
 * Moves keyboard focus for one EditText, choosing the action from the int passed at construction.
 * Variant 1 clears focus and hides the soft keyboard. Variant 0 re-posts this runnable as variant
 * 2, and any other value requests focus and shows the keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class EditTextFocusRunnable implements Runnable {
    public final int variant;
    public final EditText editText;

    public EditTextFocusRunnable(EditText editText, int i) {
        this.variant = i;
        this.editText = editText;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        EditText editText = this.editText;
        switch (i) {
            case 0:
                // Posting a new instance with variant 2 runs the focus-and-show branch on a later
                // pass of the view's message queue, not immediately.
                editText.post(new EditTextFocusRunnable(editText, 2));
                break;
            case 1:
                editText.clearFocus();
                Context context = editText.getContext();
                context.getClass();
                Object systemService = context.getSystemService("input_method");
                // getSystemService may return null, and the getClass calls turn that into a
                // NullPointerException before the cast.
                systemService.getClass();
                ((InputMethodManager) systemService).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                break;
            default:
                editText.requestFocus();
                Context context2 = editText.getContext();
                context2.getClass();
                Object systemService2 = context2.getSystemService("input_method");
                systemService2.getClass();
                ((InputMethodManager) systemService2).showSoftInput(editText, 0);
                break;
        }
    }
}
