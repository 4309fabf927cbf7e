/*
 * RatingBar that checks for an AppCompat theme, loads drawable attributes through a
 * MultiTypeHolder, and widens its measured width to fit a tiled bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.telmelia.R;

public final class TintedRatingBar extends RatingBar {
    public final MultiTypeHolder drawableHelper;

    public TintedRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this.getContext(), this);
        this.drawableHelper = new MultiTypeHolder(this, 1);
        this.drawableHelper.loadAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override  // android.widget.RatingBar
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap sampleTile = (Bitmap)this.drawableHelper.secondary;
        // When the helper holds a bitmap, the width becomes the bitmap's width times the star
        // count, resolved against the width spec, and the height from super is kept. A 24-pixel
        // tile with 5 stars requests 120 pixels.
        if(sampleTile != null) {
            int numStars = this.getNumStars();
            this.setMeasuredDimension(View.resolveSizeAndState(sampleTile.getWidth() * numStars, widthMeasureSpec, 0), this.getMeasuredHeight());
        }
    }
}
