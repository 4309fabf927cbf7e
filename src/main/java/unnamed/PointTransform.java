/*
 * Tracks a 2D point and a direction vector. rotate, scale, translate and advance change them in
 * place. Each rotation reuses one android Matrix, which reset clears along with both vectors.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PointTransform {
    public final float[] points;
    public final float[] directions;
    public final Matrix matrix;

    public PointTransform(float[] position, float[] direction) {
        this.points = new float[2];
        this.directions = new float[2];
        // Only the first two entries are copied; a shorter array throws.
        System.arraycopy(position, 0, this.points, 0, 2);
        System.arraycopy(direction, 0, this.directions, 0, 2);
        this.matrix = new Matrix();
    }

    /**
     * Starts at the origin facing (1, 0).
     */
    public PointTransform() {
        this.points = new float[2];
        this.directions = new float[2];
        this.directions[0] = 1f;
        this.matrix = new Matrix();
    }

    public void advance(float distance) {
        // Moves perpendicular to the direction: for direction (1, 0) the angle is π/2, so
        // advance(3) from (0, 0) reaches about (0, 3).
        float angle = (((float)(Math.atan2(this.directions[1], this.directions[0]) + 1.5707963267948966)));
        this.points[0] = (float)(Math.cos(angle) * distance + this.points[0]);
        this.points[1] = (float)(Math.sin(angle) * distance + this.points[1]);
    }

    public void reset() {
        Arrays.fill(this.points, 0f);
        Arrays.fill(this.directions, 0f);
        this.directions[0] = 1f;
        this.matrix.reset();
    }

    /**
     * setRotate takes degrees and turns around the origin, so the point's position rotates along
     * with the direction.
     */
    public void rotate(float angle) {
        this.matrix.reset();
        this.matrix.setRotate(angle);
        this.matrix.mapPoints(this.points);
        this.matrix.mapPoints(this.directions);
    }

    /**
     * Only y is scaled; x is multiplied by 1 and stays unchanged.
     */
    public void scale(float scaleFactor) {
        float[] arr_f = this.points;
        arr_f[0] *= 1f;
        arr_f[1] *= scaleFactor;
        arr_f = this.directions;
        arr_f[0] *= 1f;
        arr_f[1] *= scaleFactor;
    }

    /**
     * Shifts the point along x only and leaves the direction untouched.
     */
    public void translate(float distance) {
        float[] arr_f = this.points;
        arr_f[0] += distance;
        arr_f[1] += 0f;
    }
}
