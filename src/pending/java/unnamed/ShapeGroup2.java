/*
 * Groups drawable children and draws each one in list order on the same canvas, passing the shadow
 * painter and elevation to every child unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class ShapeGroup2 extends TransformedDrawable {

    /**
     * Every element must be a TransformedDrawable, or the loop in draw throws a ClassCastException
     * when it reaches that element.
     */
    public final ArrayList children;

    public final Matrix matrix2;


    public ShapeGroup2(ArrayList children, Matrix matrix2) {
        super();


        this.children = children;

        this.matrix2 = matrix2;

    }

    @Override
    public void draw(Matrix transform, ShadowPainter shadowPainter, int shadowElevation, Canvas canvas) {
        // every child is drawn with this group's own matrix, not the one passed in
        for (TransformedDrawable child : (ArrayList<TransformedDrawable>) this.children) {
            child.draw(this.matrix2, shadowPainter, shadowElevation, canvas);
        }

    }


}
