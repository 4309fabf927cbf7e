/*
 * Wraps an android.graphics.Path and turns geometry given as float pairs, packed longs and small
 * int codes into calls on it. A RectF, a Matrix and an eight-element radius array are created on
 * first use and reused by later calls, so getBounds, addRect and addRoundRect all overwrite the
 * same bounds object. Methods taking another AndroidPath read its inner Path and otherwise report
 * failure through PathErrors.fail.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public RectF bounds;
    public Matrix matrix;
    public final Path path;
    public float[] roundRadii;

    public AndroidPath(Path path) {
        this.path = path;
    }

    /**
     * Appends the second path's contours at zero offset, since intBitsToFloat(0) is 0.0f.
     */
    public static void addPath(AndroidPath androidPath, AndroidPath androidPath2) {
        Path path = androidPath.path;
        if (androidPath2 instanceof AndroidPath) {
            path.addPath(androidPath2.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        PathErrors.fail("Unable to obtain android.graphics.Path");
    }

    public static void addRect(AndroidPath androidPath, PayloadData payloadData) {
        // A NaN on any edge is handed to throwIllegalState before the cached bounds are touched.
        if (Float.isNaN(payloadData.left) || Float.isNaN(payloadData.top) || Float.isNaN(payloadData.right) || Float.isNaN(payloadData.bottom)) {
            PathFactory.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
        if (androidPath.bounds == null) {
            androidPath.bounds = new RectF();
        }
        RectF rectF = androidPath.bounds;
        rectF.set(payloadData.left, payloadData.top, payloadData.right, payloadData.bottom);
        Path path = androidPath.path;
        RectF rectF2 = androidPath.bounds;
        path.addRect(rectF2, Path.Direction.CCW);
    }

    public static void addRoundRect(AndroidPath androidPath, RoundRectData roundRectData) {
        if (androidPath.bounds == null) {
            androidPath.bounds = new RectF();
        }
        RectF rectF = androidPath.bounds;
        long j = roundRectData.topLeftCornerRadius;
        long j2 = roundRectData.topRightCornerRadius;
        long j3 = roundRectData.bottomRightCornerRadius;
        long j4 = roundRectData.bottomLeftCornerRadius;
        rectF.set(roundRectData.left, roundRectData.top, roundRectData.right, roundRectData.bottom);
        if (androidPath.roundRadii == null) {
            androidPath.roundRadii = new float[8];
        }
        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        float[] fArr = androidPath.roundRadii;
        // Corners go in the order top-left, top-right, bottom-right, bottom-left, each as an x,y
        // pair, which is the layout Path.addRoundRect reads; a j holding 8f high and 4f low gives
        // a top-left corner 8 wide and 4 tall.
        fArr[0] = Float.intBitsToFloat((int) (j >> 32));
        fArr[1] = Float.intBitsToFloat((int) (j & 4294967295L));
        fArr[2] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        fArr[4] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        fArr[6] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Path path = androidPath.path;
        RectF rectF2 = androidPath.bounds;
        float[] fArr2 = androidPath.roundRadii;
        path.addRoundRect(rectF2, fArr2, Path.Direction.CCW);
    }

    public final PayloadData getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }
        RectF rectF = this.bounds;
        // computeBounds overwrites the shared bounds object, so its edges are copied into a new
        // PayloadData before returning.
        this.path.computeBounds(rectF, true);
        return new PayloadData(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
    }

    public final void moveTo(float f, float f2) {
        this.path.moveTo(f, f2);
    }

    /**
     * Codes map 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION, 4 to REVERSE_DIFFERENCE and any other
     * value, such as 3, to XOR. The combined result of the two argument paths replaces this path,
     * and the returned boolean is Path.op's own result, or false after a failure report.
     */
    public final boolean op(AndroidPath androidPath, AndroidPath androidPath2, int i) {
        Path.Op op;
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (i == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }
        if (androidPath instanceof AndroidPath) {
            Path path = androidPath.path;
            if (androidPath2 instanceof AndroidPath) {
                return this.path.op(path, androidPath2.path, op);
            }
            PathErrors.fail("Unable to obtain android.graphics.Path");
            return false;
        }
        PathErrors.fail("Unable to obtain android.graphics.Path");
        return false;
    }

    public final void reset() {
        this.path.reset();
    }

    /**
     * Unlike reset, rewind keeps the path's internal storage for reuse.
     */
    public final void rewind() {
        this.path.rewind();
    }

    /**
     * Code 1 selects even-odd filling; every other value gives winding.
     */
    public final void setFillType(int i) {
        this.path.setFillType(i == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }

    /**
     * Only a translation is applied: j packs x in its high 32 bits and y in its low 32 bits, so
     * 10f high and 20f low shifts every point by (10, 20). The matrix is created once and cleared
     * on later calls.
     */
    public final void transform(long j) {
        if (this.matrix == null) {
            this.matrix = new Matrix();
        } else {
            Matrix matrix = this.matrix;
            matrix.reset();
        }
        Matrix matrix2 = this.matrix;
        matrix2.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        Matrix matrix3 = this.matrix;
        this.path.transform(matrix3);
    }
}
