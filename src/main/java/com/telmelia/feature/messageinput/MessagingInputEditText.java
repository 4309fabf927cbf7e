/*
 * Text field that passes each selection or caret change to an optional callback as an IntRange
 * from selection start to end.
 */
package com.telmelia.feature.messageinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class MessagingInputEditText extends AppCompatEditText {
    public Function1 selectionChangeListener;

    public MessagingInputEditText(Context context) {
        super(context);
    }

    @Override
    public final void onSelectionChanged(int i, int i2) {
        super.onSelectionChanged(i, i2);
        // The listener runs after the base class has handled the change, and nothing is reported
        // while it is null; a caret at 5 arrives as 5..5.
        Function1 function1 = this.selectionChangeListener;
        if (function1 != null) {
            function1.invoke(new IntRange(i, i2));
        }
    }

    public MessagingInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessagingInputEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
