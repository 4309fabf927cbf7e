/*
 * Inserts the clip items of a content payload into a TextView's editable text. The first non-null
 * item replaces the current selection, and each later item is inserted after a newline at the
 * cursor. A payload whose source is 2 is returned untouched; otherwise null is returned. Flag bit
 * 1 picks plain-text coercion over styled text.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ReceiveContentHelper {
    public static WrappedValue insertClipContent(View view, WrappedValue wrappedValue) {
        // Level 3 is DEBUG, and the string built here is discarded.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(wrappedValue);
        }
        DragPayload dragPayload = wrappedValue.value;
        int source = dragPayload.getSource();
        if (source == 2) {
            return wrappedValue;
        }
        ClipData clip = dragPayload.getClip();
        int flags = dragPayload.getFlags();
        // The view must be a TextView whose text is an Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToStyledText;
            if ((flags & 1) != 0) {
                coerceToStyledText = itemAt.coerceToText(context);
                // Plain-text mode drops any styling spans
                if (coerceToStyledText instanceof Spanned) {
                    coerceToStyledText = coerceToStyledText.toString();
                }
            } else {
                coerceToStyledText = itemAt.coerceToStyledText(context);
            }
            if (coerceToStyledText != null) {
                if (!replaced) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Orders and clamps the selection ends: with no selection (-1, -1) both become
                    // 0, so the text goes at the start, and a selection from 7 back to 3 gives the
                    // range 3 to 7.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // Putting the cursor at the range end before replacing leaves it after the new
                    // text, which is where later items are inserted.
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, coerceToStyledText);
                    replaced = true;
                } else {
                    // Each later non-null item goes after a newline at the current cursor, so they
                    // follow one another in clip order.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), coerceToStyledText);
                }
            }
        }
        // Null is returned after the items are inserted, unlike the untouched payload returned for
        // source 2.
        return null;
    }
}
