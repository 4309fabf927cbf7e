/*
 * Fills a list of strings for a SpinnerView and gives the row whose text equals the spinner's
 * current text an accent background with tinted states and a ripple. updateColors builds the two
 * ColorStateLists from the spinner's tintList and accentColor, and getView reads them, so after
 * those spinner values change, updateColors must run before rows are bound again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter {
    public final SpinnerView spinner;
    public ColorStateList backgroundTint;
    public ColorStateList rippleColor;

    public TintedArrayAdapter(SpinnerView spinnerView, Context context, int i, String[] objects) {
        super(context, i, objects);
        spinner = spinnerView;
        updateColors();
    }

    public final void updateColors() {
        ColorStateList tint = spinner.tintList;
        rippleColor = null;
        if (tint != null) {
            // A pressed row gets the tint's pressed color, or 0 if the tint has none; the empty
            // state set matches every state, so it must come last, and it gives unpressed rows 0,
            // which is transparent.
            int[] pressed = new int[] { android.R.attr.state_pressed };
            rippleColor = new ColorStateList(
                new int[][] { pressed, new int[] {} },
                new int[] { tint.getColorForState(pressed, 0), 0 }
            );
        }
        backgroundTint = null;
        if (spinner.accentColor != 0 && spinner.tintList != null) {
            // A negative attribute means that state must be absent, so a row that is both selected
            // and pressed skips the first two entries and falls through to the plain accent color.
            int[] selected = new int[] { android.R.attr.state_selected, -android.R.attr.state_pressed };
            int[] hovered = new int[] { android.R.attr.state_hovered, -android.R.attr.state_pressed };
            ColorStateList iconTints = spinner.tintList;
            int selectedColor = iconTints.getColorForState(selected, 0);
            int hoveredColor = iconTints.getColorForState(hovered, 0);
            int color = spinner.accentColor;
            backgroundTint = new ColorStateList(
                new int[][] { selected, hovered, new int[] {} },
                new int[] { ColorMixer.composite(selectedColor, color), ColorMixer.composite(hoveredColor, color), color}
            );
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Starting from null clears a highlight left on a recycled convertView when this row
            // no longer matches.
            Drawable background = null;
            if (spinner.getText().toString().contentEquals(textView.getText()) && spinner.accentColor != 0) {
                background = new ColorDrawable(spinner.accentColor);
                // A non-null rippleColor means tintList was set at the last updateColors, so
                // backgroundTint was also built then if accentColor was nonzero at that time.
                if (rippleColor != null) {
                    background.setTintList(backgroundTint);
                    background = new RippleDrawable(rippleColor, background, null);
                    FocusRingDrawable ring = FocusRingDrawable.f(getContext(), background, null);
                    if (ring != null) {
                        ring.l0.x = spinner.focusRingStates;
                    }
                }
            }
            textView.setBackground(background);
        }
        return view;
    }
}
