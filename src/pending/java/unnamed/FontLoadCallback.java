/*
 * Font-loading callback that records the outcome in a FontState and forwards it to a
 * ComposeHelpers3 callback.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends UiHelpers {
    public final FontState holder;
    public final ComposeHelpers3 callback;

    public FontLoadCallback(FontState holder, ComposeHelpers3 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onProgress(int code) {
        // In both handlers the holder is marked loaded before the callback runs.
        this.holder.fontLoaded = true;
        this.callback.onIndexSelected(code);
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        // Applies the holder's style to the loaded typeface and stores the result before
        // onFontApplied receives it.
        this.holder.typeface = Typeface.create(typeface, this.holder.style);
        this.holder.fontLoaded = true;
        this.callback.onFontApplied(this.holder.typeface, false);
    }
}
