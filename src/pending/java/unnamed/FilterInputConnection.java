/*
 * Wraps a text view's input connection so that surrounding-text deletions go to a span-aware
 * helper first. The wrapped connection is called only when the helper returns false. The
 * constructor also lets device quirks adjust the editor info when they apply.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class FilterInputConnection extends InputConnectionWrapper {
    public final TextView editText;
    public final ComposeSnippetHelpers editHelper;

    public FilterInputConnection(final EditorInfo editorInfo, final InputConnection inputConnection, final TextView editText) {
        // With false, the wrapper is not mutable, so its target cannot be swapped later through
        // setTarget.
        super(inputConnection, false);
        final ComposeSnippetHelpers editHelper = new ComposeSnippetHelpers();
        this.editText = editText;
        this.editHelper = editHelper;
        if (DeviceQuirks.isApplicable()) {
            DeviceQuirks.get().applyEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        final Editable editableText = this.editText.getEditableText();
        this.editHelper.getClass();
        // The short-circuit || skips the wrapped deletion when the helper handled it, so text is
        // not removed twice. The last argument is false here and true in the code-point variant.
        return ComposeSnippetHelpers.deleteSpansInRange(this, editableText, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        final Editable editableText = this.editText.getEditableText();
        this.editHelper.getClass();
        return ComposeSnippetHelpers.deleteSpansInRange(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
