/*
 * Holds one curve segment as two control points and a vertex in mutable PointF objects, and
 * formats all six coordinates to two decimals.
 */
package unnamed;

import android.graphics.PointF;

public final class CurvePoints {
   public final PointF controlPoint1;
   public final PointF controlPoint2;
   public final PointF vertex;

   /**
    * Stores the given points themselves, so later changes to them show through here.
    */
   public CurvePoints(PointF cp0, PointF cp1, PointF vertex) {
      this.controlPoint1 = cp0;
      this.controlPoint2 = cp1;
      this.vertex = vertex;
   }

   /**
    * Each of the three points starts at 0,0.
    */
   public CurvePoints() {
      this.controlPoint1 = new PointF();
      this.controlPoint2 = new PointF();
      this.vertex = new PointF();
   }

   @Override
   public final String toString() {
      return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
   }
}
