/*
 * A text view that first applies a text appearance and then also applies a line height read from
 * that appearance. It does this only when the theme's textAppearanceLineHeightEnabled attribute,
 * checked with a default of true, allows it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.telmelia.R;

public final class LineHeightTextView extends TextLayoutHolder {
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (HttpMethod2.resolveBooleanAttribute(context.getTheme(), R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
            Context viewContext = this.getContext();
            int[] lineHeightAttrs = new int[]{2, 4};
            int index = 0;

            int lineHeight;
            int next;
            // take the first line height attribute that resolves to a value
            for(lineHeight = -1; index < 2 && lineHeight < 0; lineHeight = next) {
                // The default of -1 makes an unresolved attribute come back negative, so the loop
                // goes on to the next index. After two tries it stops with -1.
                next = UiHelpers4.getDimensionPixelSizeAttr(viewContext, attributes, lineHeightAttrs[index], -1);
                ++index;
            }

            // The attributes are recycled before the result is used. Only a non-negative size is
            // applied, so when neither attribute resolves, the current line height is kept.
            attributes.recycle();
            if (lineHeight >= 0) {
                this.setLineHeight(lineHeight);
            }

        }
    }
}
