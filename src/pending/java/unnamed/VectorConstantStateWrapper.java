/*
 * Constant state that forwards theme and configuration queries to a wrapped state. Each
 * newDrawable call creates a VectorDrawableWrapper around a fresh drawable from that state. The
 * three newDrawable forms differ only in the resources and theme they pass on.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorConstantStateWrapper(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        WrappedDrawable vectorDrawableWrapper = new VectorDrawableWrapper();
        // The delegate's drawable is cast to VectorDrawable, so a delegate that produces any other
        // drawable type makes this throw ClassCastException; the same holds in the other two
        // forms.
        vectorDrawableWrapper.delegateDrawable = (VectorDrawable) delegate.newDrawable();
        return vectorDrawableWrapper;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources res) {
        WrappedDrawable vectorDrawableWrapper = new VectorDrawableWrapper();
        vectorDrawableWrapper.delegateDrawable = (VectorDrawable) delegate.newDrawable(res);
        return vectorDrawableWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrappedDrawable vectorDrawableWrapper = new VectorDrawableWrapper();
        vectorDrawableWrapper.delegateDrawable = (VectorDrawable) delegate.newDrawable(res, theme);
        return vectorDrawableWrapper;
    }
}
