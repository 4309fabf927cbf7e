/*
 * Contract for transforming a float array of points with respect to a given view.
 */
package unnamed;

import android.view.View;

public interface PointMapper {

    void mapPoints(View view, float[] points);
}
