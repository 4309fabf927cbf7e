/*
 * Drawable constant state that adds a bounds rectangle to DrawableState and produces
 * ClipRectDrawable instances bound to itself.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BoundedShapeConstantState extends DrawableState {
   public final RectF bounds;

   public BoundedShapeConstantState(BoundedShapeConstantState state) {
      super(state);
      // The copy shares the same RectF object, so changing the bounds of one state changes the
      // other's.
      this.bounds = state.bounds;
   }

   @Override
   public final Drawable newDrawable() {
      ClipRectDrawable drawable = new ClipRectDrawable(this);
      // After construction the state field is assigned and invalidateSelf is called, so the new
      // drawable refers to this state and is marked for redraw.
      drawable.state = this;
      drawable.invalidateSelf();
      return drawable;
   }

   public BoundedShapeConstantState(ShapeSpec model, RectF bounds) {
      super(model);
      this.bounds = bounds;
   }
}
