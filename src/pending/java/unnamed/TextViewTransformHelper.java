/*
 * Switches emoji handling on a TextView by editing its input filters and its transformation method
 * together. When enabled, it appends its own EmojiInputFilter once and wraps the transformation
 * method in ModeTransformationMethod; when disabled, it strips every EmojiInputFilter and unwraps.
 * setEnabled applies both changes, while refreshIfNeeded redoes only the transformation method.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewTransformHelper extends ComposableSingletons5 {

    public final TextView textView;

    /**
     * Starts true, so the first update appends the filter and wraps the transformation method.
     */
    public boolean enabled = true;

    public final EmojiInputFilter emojiFilter;

    public TextViewTransformHelper(TextView textView) {
        this.textView = textView;
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // drop every emoji filter
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // When no emoji filter is present, the input array is returned as is, not copied.
            if (sparseArray.size() == 0) {
                return filters;
            }
            int length = filters.length;
            // Example: filters [A, E, B] with E at index 1 give a length-2 array [A, B], in the
            // same order.
            InputFilter[] remaining = new InputFilter[filters.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    remaining[i2] = filters[i3];
                    i2++;
                }
            }
            return remaining;
        }
        // append the emoji filter unless it is already present
        int length = filters.length;
        // Presence is checked by identity with this helper's own filter, so a different
        // EmojiInputFilter instance does not stop the append.
        for (InputFilter inputFilter : filters) {
            if (inputFilter == this.emojiFilter) {
                return filters;
            }
        }
        InputFilter[] withEmoji = new InputFilter[length + 1];
        System.arraycopy(filters, 0, withEmoji, 0, length);
        withEmoji[length] = this.emojiFilter;
        return withEmoji;
    }

    @Override
    public final void refreshIfNeeded(boolean refresh) {
        if (refresh) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(getFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are left untouched, and an existing wrapper is not wrapped
            // twice.
            if (!(transformationMethod instanceof ModeTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new ModeTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof ModeTransformationMethod) {
            // Unwraps only one layer, restoring the method that was wrapped.
            transformationMethod = ((ModeTransformationMethod) transformationMethod).wrapped;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
