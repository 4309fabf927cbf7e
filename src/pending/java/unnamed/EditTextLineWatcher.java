/*
 * Keeps a TextInputLayout in step with edits to its EditText. After each change it calls w on the
 * layout, and also p and x when l0 and t0 are set. When the number of text lines drops, it resets
 * the EditText's minimum height to the layout's r1. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextLineWatcher implements TextWatcher {

    public final TextInputLayout inputLayout;
    public final EditText editText;

    public int lastLineCount;

    public EditTextLineWatcher(TextInputLayout textInputLayout,
                               EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        // Seeded from the current text, so the first edit is compared with the starting line count
        // rather than 0.
        lastLineCount = editText.getLineCount();
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        inputLayout.w(!inputLayout.y1, false);
        if (inputLayout.l0) {
            inputLayout.p(editable);
        }
        if (inputLayout.t0) {
            inputLayout.x(editable);
        }

        final int lineCount = editText.getLineCount();

        if (lineCount != lastLineCount) {
            // When lines were removed, restore the layout's minimum height on the EditText
            if (lineCount < lastLineCount) {
                final int minHeight = editText.getMinimumHeight();
                // The height is set only when it differs, which skips a redundant call.
                if (minHeight != inputLayout.r1) {
                    editText.setMinimumHeight(inputLayout.r1);
                }
            }
            // The count is recorded on both growth and shrinkage, so only a drop since the
            // previous edit triggers the reset.
            lastLineCount = lineCount;
        }
    }

}
