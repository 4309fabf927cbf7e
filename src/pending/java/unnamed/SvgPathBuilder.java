/*
 * PathWriter that turns replayed SVG path commands into an android.graphics.Path. Each drawing
 * command moves lastX and lastY to its end point, so an arc can start from the current point. The
 * constructor replays the given path data into itself, or leaves the path empty when the data is
 * null.
 */
package unnamed;

import android.graphics.Path;

public final class SvgPathBuilder implements PathWriter {
    /**
     * End point of the last move, line, curve or arc; close leaves it unchanged.
     */
    public float lastX;
    public float lastY;
    public final Path path = new Path();

    public SvgPathBuilder(PathData svgPath) {
        if (svgPath == null) {
            return;
        }
        svgPath.replay(this);
    }

    @Override
    public final void quadTo(float cpx, float cpy, float x, float y) {
        this.path.quadTo(cpx, cpy, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        this.path.cubicTo(x1, y1, x2, y2, x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        this.path.close();
    }

    @Override
    public final void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // An arc needs the current point as its start, so the helper gets lastX and lastY before
        // they move to the arc's end.
        com.caverock.androidsvg.k.a(this.lastX, this.lastY, rx, ry, xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
