/*
 * Returns a PointF for a given int index; implementations choose the mapping.
 */
package unnamed;

import android.graphics.PointF;

public interface PointLookup {

  public PointF getPoint(int index);
}
