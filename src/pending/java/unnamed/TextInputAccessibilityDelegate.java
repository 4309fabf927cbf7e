/*
 * Fills in accessibility node info and events for a TextInputLayout from its current text, hint,
 * helper, placeholder, error and counter state. After the framework delegate sets its defaults,
 * this builds a spoken label and sets text, hint, traversal order, max length and error. It then
 * hands the node and events on to the delegate of the layout's i field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onInitializeNodeInfo(View host, AccessibilityNodeWrapper info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        frameworkDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        TextInputLayout layout = this.layout;
        EditText editText = layout.getEditText();
        CharSequence editable = editText != null ? editText.getText() : null;
        CharSequence hint = layout.getHint();
        CharSequence helperText = layout.getHelperText();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean isEmpty = TextUtils.isEmpty(editable);
        boolean isEmpty1 = TextUtils.isEmpty(hint);
        boolean isEmpty2 = layout.s1;
        boolean hasError = !TextUtils.isEmpty(error);
        boolean showError = hasError || !TextUtils.isEmpty(counterOverflowDescription);
        String message = "";
        String string = !isEmpty1 ? hint.toString() : message;

        if (!TextUtils.isEmpty(helperText)) {
            HelperTextController streamIntProperty = layout.k0;
            // Helper text joins the label only when the caption controller is in state 2, has a
            // helper view and has non-empty errorText. A hint of Email with helper text Required
            // gives Email, Required.
            if (streamIntProperty.nextCaptionState == 2 && streamIntProperty.helperTextView != null && !TextUtils.isEmpty(streamIntProperty.errorText)) {
                if (TextUtils.isEmpty(string)) {
                    string = helperText.toString();
                } else {
                    string += ", " + helperText;
                }
            }
        }

        StartLayout startLayout = layout.e;
        View view = startLayout.labelView;
        // Visibility 0 is View.VISIBLE. A shown label view labels this field and is traversed
        // before it; otherwise the start view comes before it.
        if (view.getVisibility() == 0) {
            accessibilityNodeInfo.setLabelFor(view);
            accessibilityNodeInfo.setTraversalAfter(view);
        } else {
            accessibilityNodeInfo.setTraversalAfter(startLayout.startView);
        }

        // Typed text wins. With no text the label is used, with the placeholder appended while s1
        // is false; with neither, only the placeholder is used.
        if (!isEmpty) {
            info.setText(editable);
        } else if (!TextUtils.isEmpty(string)) {
            info.setText(string);
            if (!isEmpty2 && placeholderText != null) {
                info.setText(string + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(string)) {
            accessibilityNodeInfo.setHintText(string);
            // The hint counts as showing only while the field is empty.
            accessibilityNodeInfo.setShowingHintText(isEmpty);
        }

        // The maximum length is reported only when the text is exactly at the counter limit, else
        // -1. With a limit of 10, 10 characters give 10 and 3 characters give -1.
        accessibilityNodeInfo.setMaxTextLength(editable == null || editable.length() != counterMaxLength ? -1 : counterMaxLength);
        if (showError) {
            // A real error takes precedence; the counter overflow description is used only when
            // there is no error.
            if (!hasError) {
                error = counterOverflowDescription;
            }
            accessibilityNodeInfo.setError(error);
        }
        layout.i.getDelegate().onInitializeNodeInfo(info);
    }

    @Override
    public void onInitializeEvent(View host, AccessibilityEvent event) {
        super.onInitializeEvent(host, event);
        this.layout.i.getDelegate().onInitializeEvent(event);
    }
}
