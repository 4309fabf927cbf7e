/*
 * Constant state whose newDrawable hands out the shared EmptyDrawable.INSTANCE and which reports
 * no changing configurations.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EmptyDrawableState extends Drawable.ConstantState {
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return EmptyDrawable.INSTANCE;
    }
}
