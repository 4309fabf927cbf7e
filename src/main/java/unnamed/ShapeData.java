/*
 * Mutable holder for a path shape: a start point, a closed flag, and a list of curves that the
 * object keeps as its own copy.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
   public final ArrayList curves;
   public PointF initialPoint;
   public boolean closed;

   public ShapeData(PointF initialPoint, boolean closed, List curves) {
      this.initialPoint = initialPoint;
      this.closed = closed;
      // The list is copied, so later changes to the caller's list do not reach curves.
      this.curves = new ArrayList<>(curves);
   }

   public ShapeData() {
      this.curves = new ArrayList<>();
   }

   public final void setInitialPoint(float x, float y) {
      // The no-argument constructor leaves initialPoint null, so it is created on first use and
      // then updated in place.
      if(this.initialPoint == null) {
         this.initialPoint = new PointF();
      }

      this.initialPoint.set(x, y);
   }

   @Override
   public final String toString() {
      return CodeHelpers.buildWithFlag(new StringBuilder("ShapeData{numCurves=").append(this.curves.size()).append("closed="), this.closed, '}');
   }
}
