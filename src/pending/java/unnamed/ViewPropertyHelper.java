/*
 * Routes view property changes to an implementation picked once in the static initializer:
 * ViewTransitionAccessor on API 29 or later, ViewUtilsApi19 before that. It also defines the
 * translationAlpha PropertyCompat.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyHelper {
    public static final PropertyCompat TRANSLATION_ALPHA;

    public static ViewUtilsApi19 implementation;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new ViewTransitionAccessor();
        } else {
            implementation = new ViewUtilsApi19();
        }
        TRANSLATION_ALPHA = new PropertyCompat("translationAlpha", 12, Float.class);
        new PropertyCompat("clipBounds", 13, Rect.class);
    }

    public static void setTransitionVisibility(int position, View view) {
        // The position value and the view are passed to setViewFlags in that order.
        implementation.setViewFlags(position, view);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        implementation.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
