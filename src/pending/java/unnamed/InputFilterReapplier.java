/*
 * Re-runs filtering over a TextView's whole text for one EmojiInputFilter, and holds the view and
 * the filter only weakly. onDispose posts this object to the view's Handler. run then checks that
 * both objects are still alive, that this exact filter is still installed on the view, and that
 * the view is attached. It filters the text through DeviceQuirks, and if a different sequence
 * comes back it sets that text and restores its selection.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class InputFilterReapplier extends AppHelpers3 implements Runnable {

    /**
     * Weak references let the view and the filter be garbage collected; once either is gone, run
     * does nothing.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public InputFilterReapplier(TextView textView, EmojiInputFilter filter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        // The filter must be found in the view's current filters by identity, so an equal but
        // different filter object does not count.
        if (inputFilter != null && textView != null) {
            InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == inputFilter) {
                        // A detached view is left alone, and run returns without touching its
                        // text.
                        if (textView.isAttachedToWindow()) {
                            CharSequence text = textView.getText();
                            CharSequence charSequenceFilterText = DeviceQuirks.getInstance().filterText(
                                0,
                                text == null ? 0 : text.length(), 0, text
                            );
                            // Getting the same instance back means filtering changed nothing, so
                            // setText and the selection work are skipped.
                            if (text == charSequenceFilterText) {
                                return;
                            }
                            // The bounds are read from the filtered text before setText; Selection
                            // returns -1 for a bound when no selection span exists.
                            int selectionStart = Selection.getSelectionStart(charSequenceFilterText);
                            int selectionEnd = Selection.getSelectionEnd(charSequenceFilterText);
                            textView.setText(charSequenceFilterText);
                            if (charSequenceFilterText instanceof Spannable) {
                                Spannable spannable = (Spannable) charSequenceFilterText;
                                // With both bounds set, the range is restored; with one bound, the
                                // cursor is placed there; with neither, no selection is set.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    return;
                                } else if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                    return;
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDispose() {
        // Posting instead of calling run directly defers the work to the view's Handler. With no
        // view, or a view with no handler, nothing is scheduled.
        View textView = (TextView) this.viewRef.get();
        if (textView != null) {
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
                return;
            }
            return;
        }
    }
}
