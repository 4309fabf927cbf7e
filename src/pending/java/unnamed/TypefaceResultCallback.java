/*
 * Receives a typeface that loaded asynchronously, can apply a weight to it, and gives it to a text
 * view held by weak reference, but only while the shared PendingTypefaceState is still marked
 * pending.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceResultCallback extends UiHelpers {
    public final PendingTypefaceState params;
    public final int style;
    /**
     * Held weakly so a pending load does not keep the text view alive; if the view has been
     * collected, the typeface is stored but not applied.
     */
    public final WeakReference viewRef;
    public final int weight;

    public TypefaceResultCallback(PendingTypefaceState params, int weight, int style, WeakReference viewRef) {
        this.params = params;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        int sdkInt = Build.VERSION.SDK_INT;
        int weight;
        // Weight adjustment is used only on API 28 or later, and only when a weight is set (-1
        // means none); the bit with value 2 in style is passed as the flag.
        if (sdkInt >= 28 && (weight = this.weight) != -1) {
            typeface = TypefaceHelper.applyWeight(typeface, weight, (this.style & 2) != 0);
        }
        PendingTypefaceState pendingTypefaceState = this.params;
        if (pendingTypefaceState.pending) {
            // Stored even if the view is gone, so the state keeps the latest result.
            pendingTypefaceState.typeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView == null) {
                return;
            }
            boolean isAttachedToWindow = textView.isAttachedToWindow();
            int textStyle = pendingTypefaceState.textStyle;
            // An attached view gets the change posted to its message queue; a detached view is
            // changed at once.
            if (isAttachedToWindow) {
                textView.post(new SetTypefaceRunnable(textView, typeface, textStyle));
            } else {
                textView.setTypeface(typeface, textStyle);
            }
        }
    }
}
