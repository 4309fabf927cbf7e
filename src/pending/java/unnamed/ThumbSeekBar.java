/*
 * A SeekBar with an extra thumb drawable owned by a SeekBarThumbHelper. The view keeps that
 * drawable's state and state transitions in step with its own, and it draws the drawable after the
 * bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.telmelia.R;

public final class ThumbSeekBar extends SeekBar {
    public final SeekBarThumbHelper helper;

    public ThumbSeekBar(final Context context, final AttributeSet set) {
        // seekBarStyle is passed both to the superclass and to the helper's attribute loading, so
        // both read the same default style.
        super(context, set, R.attr.seekBarStyle);
        ThemeUtils.checkAppCompatTheme(this.getContext(), this);
        (this.helper = new SeekBarThumbHelper(this)).loadAttributes(set, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final SeekBarThumbHelper helper = this.helper;
        final View seekBar = helper.seekBar;
        final Drawable thumb = helper.thumb;
        // A redraw is requested only for a stateful thumb whose setState reports an actual change.
        if (thumb != null && thumb.isStateful() && thumb.setState(seekBar.getDrawableState())) {
            seekBar.invalidateDrawable(thumb);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable thumb = this.helper.thumb;
        if (thumb != null) {
            // Skips the thumb's pending state-transition animation, just as super does for the
            // bar's own drawables.
            thumb.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after super, so its thumb appears on top of the bar.
        this.helper.draw(canvas);
    }
}
