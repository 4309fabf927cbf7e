/*
 * A Drawable.ConstantState that serves two cases chosen by mKind. For kind 0, mState holds another
 * ConstantState: each newDrawable variant wraps a fresh drawable from it in a
 * WrappedDrawableApi14, and theme support and changing configurations are read from that state.
 * For any other kind, newDrawable returns a ConstantStateDrawable built on this state, with no
 * changing configurations and the default theme behaviour.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
   // 0 delegates to the wrapped constant state, any other value backs a ConstantStateDrawable
   public final int mKind;
   public final Object mState;

   /**
    * mState must be a Drawable.ConstantState when kind is 0, because every kind-0 branch casts it.
    */
   public WrappedDrawableState(Object state, int kind) {
      this.mKind = kind;
      this.mState = state;
   }

   @Override
   public boolean canApplyTheme() {
      switch (this.mKind) {
         case 0:
            return ((Drawable.ConstantState)this.mState).canApplyTheme();
         default:
            return super.canApplyTheme();
      }
   }

   @Override
   public final int getChangingConfigurations() {
      switch (this.mKind) {
         case 0:
            return ((Drawable.ConstantState)this.mState).getChangingConfigurations();
         default:
            return 0;
      }
   }

   @Override
   public final Drawable newDrawable() {
      switch (this.mKind) {
         case 0:
            WrappedDrawableApi14 wrapper = new WrappedDrawableApi14((Drawable)null);
            wrapper.drawable = ((Drawable.ConstantState)this.mState).newDrawable();
            // The wrapper's callback is attached only after the inner drawable is assigned, so
            // invalidations from the new inner drawable reach the wrapper.
            wrapper.drawable.setCallback(wrapper.callback);
            return wrapper;
         default:
            return new ConstantStateDrawable(this);
      }
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      switch (this.mKind) {
         case 0:
            WrappedDrawableApi14 wrapper = new WrappedDrawableApi14((Drawable)null);
            wrapper.drawable = ((Drawable.ConstantState)this.mState).newDrawable(resources);
            wrapper.drawable.setCallback(wrapper.callback);
            return wrapper;
         default:
            return new ConstantStateDrawable(this);
      }
   }

   @Override
   public Drawable newDrawable(Resources resources, Resources.Theme theme) {
      switch (this.mKind) {
         case 0:
            WrappedDrawableApi14 wrapper = new WrappedDrawableApi14((Drawable)null);
            wrapper.drawable = ((Drawable.ConstantState)this.mState).newDrawable(resources, theme);
            wrapper.drawable.setCallback(wrapper.callback);
            return wrapper;
         default:
            // ConstantState's default themed variant ignores the theme and calls
            // newDrawable(resources), which here also returns a ConstantStateDrawable.
            return super.newDrawable(resources, theme);
      }
   }
}
