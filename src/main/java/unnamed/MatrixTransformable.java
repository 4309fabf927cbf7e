/*
 * Contract for objects that take an Android graphics Matrix through transform.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixTransformable {
    void transform(Matrix matrix);
}
