/*
 * Styles a ThumbSeekBar from its attributes, sets the bar's thumb, and keeps a second drawable in
 * the thumb field with an optional tint. loadAttributes swaps in that drawable and reads the tint
 * mode and tint list. applyTint mutates the drawable before tinting it, and drawTickMarks draws it
 * once per step across the bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.telmelia.R;

/**
 * Helper for applying style and functionality to a {@link ThumbSeekBar}.
 */
public final class SeekBarThumbHelper extends MultiTypeHolder {
    public final ThumbSeekBar seekBar;

    public Drawable thumb;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * These flags record whether the attributes gave a tint mode or a tint list, so applyTint
     * changes only what was set.
     */
    public boolean hasTintMode = false;
    public boolean hasTintList = false;

    public SeekBarThumbHelper(ThumbSeekBar view) {
        super(view, 1);
        seekBar = view;
    }

    @Override
    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        // Both calls use R.attr.seekBarStyle as the default style, whatever defStyleAttr holds.
        super.loadAttributes(attrs, R.attr.seekBarStyle);
        ThumbSeekBar thumbSeekBar = seekBar;
        Context context = thumbSeekBar.getContext();
        int[] styleable = StyleableAttrs.SEEK_BAR;
        SectionStateHandler attributes = SectionStateHandler.obtainStyledAttributes(context, attrs, styleable, R.attr.seekBarStyle);
        TypedArray typedArray = (TypedArray) attributes.typedArray;
        WeakCache.applyStyle(thumbSeekBar, thumbSeekBar.getContext(), styleable, attrs, (TypedArray) attributes.typedArray, R.attr.seekBarStyle);
        Drawable drawable = attributes.getDrawable(0);
        if (drawable != null) {
            thumbSeekBar.setThumb(drawable);
        }
        Drawable drawableOrNull = attributes.getDrawableOrNull(1);
        Drawable drawable2 = this.thumb;
        // The old drawable's callback is cleared before it is replaced, so it stops calling back
        // into the bar.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.thumb = drawableOrNull;
        if (drawableOrNull != null) {
            drawableOrNull.setCallback(thumbSeekBar);
            drawableOrNull.setLayoutDirection(thumbSeekBar.getLayoutDirection());
            if (drawableOrNull.isStateful()) {
                drawableOrNull.setState(thumbSeekBar.getDrawableState());
            }
            applyTint();
        }
        thumbSeekBar.invalidate();
        // Tint mode and tint list are read after the drawable is set, so the second applyTint
        // call, at the end, is the one that uses them.
        if (typedArray.hasValue(3)) {
            this.tintMode = TintModes.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = attributes.getColorStateList(2);
            this.hasTintList = true;
        }
        // All attribute reads come before recycle, because the typed array must not be used after
        // it.
        attributes.recycle();
        applyTint();
    }

    /**
     * If a tint list or tint mode was set, applies it to the current drawable.
     */
    public final void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                // mutate gives a drawable whose tint can change without affecting others that
                // share its state, and the result replaces the field.
                Drawable mutate = drawable.mutate();
                this.thumb = mutate;
                if (this.hasTintList) {
                    mutate.setTintList(this.tintList);
                }
                if (this.hasTintMode) {
                    this.thumb.setTintMode(this.tintMode);
                }
                if (this.thumb.isStateful()) {
                    this.thumb.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    // Draws the drawable once at every step of the bar's range.
    public final void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            ThumbSeekBar thumbSeekBar = this.seekBar;
            final int max = thumbSeekBar.getMax();
            int halfHeight = 1;
            // With a max of 1 or less, nothing is drawn.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                // A negative intrinsic size, as with a drawable that has none, falls back to a
                // half size of 1.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // For example, a 220 px wide bar with 10 px of padding on each side and max 4
                // gives 200 / 4 = 50 px, so the loop draws 5 marks at 0, 50, 100, 150 and 200.
                final float width = (float) ((thumbSeekBar.getWidth() - thumbSeekBar.getPaddingLeft()) - thumbSeekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(thumbSeekBar.getPaddingLeft(), thumbSeekBar.getHeight() / 2);
                for (int step = 0; step <= max; step++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restoring the saved count undoes both translations.
                canvas.restoreToCount(save);
            }
        }
    }
}
