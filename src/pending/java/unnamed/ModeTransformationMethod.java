/*
 * Wraps an optional TransformationMethod for text views. Outside edit mode it first applies the
 * delegate, then, when DeviceQuirks reports mode 1, runs the result through quirks.transform over
 * its full length; focus changes are only forwarded to the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class ModeTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public ModeTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence result;
        // In edit mode the source is returned untouched, skipping both the delegate and
        // DeviceQuirks.
        if (view.isInEditMode()) {
            result = source;
        } else {
            TransformationMethod delegate = this.delegate;
            if (delegate != null) {
                source = delegate.getTransformation(source, view);
            }

            if (source != null) {
                DeviceQuirks quirks = DeviceQuirks.getInstance();
                int mode = quirks.getMode();
                // Any mode other than 1, or a null delegate result, returns the delegated text as
                // is; for mode 1 a 5-character text is passed as the range 0 to 5.
                if (mode == 1) {
                    quirks = DeviceQuirks.getInstance();
                    int length = source.length();
                    result = quirks.transform(0, length, 0, source);
                    return result;
                }
            }

            result = source;
        }

        return result;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod delegate = this.delegate;
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
