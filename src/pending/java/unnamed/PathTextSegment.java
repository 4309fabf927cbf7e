/*
 * Draws SVG text runs along a Path and keeps a running horizontal offset along that path in x, so
 * successive runs follow one another; the vertical offset given to the superclass is 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathTextSegment extends TextSegment2 {
    public final com.caverock.androidsvg.k renderer;
    public final Path path;

    public PathTextSegment(com.caverock.androidsvg.k renderer, Path path, float x) {
        super(renderer, x, 0.0f);
        this.renderer = renderer;
        this.path = path;
    }

    @Override
    public final void renderText(String text) {
        com.caverock.androidsvg.k renderer = this.renderer;
        // Drawing is skipped when renderer.V() is false, but x still advances below so later runs
        // keep their positions.
        if (renderer.V()) {
            RenderState state = renderer.c;
            if (state.hasFill) {
                Canvas canvas = renderer.a;
                float f = this.x;
                Path path = this.path;
                float f2 = this.y;
                Paint paint = state.fillPaint;
                // Fill is drawn before stroke, so the outline lands on top when both are set.
                canvas.drawTextOnPath(text, path, f, f2, paint);
            }
            RenderState state2 = renderer.c;
            if (state2.hasStroke) {
                Canvas canvas2 = renderer.a;
                float f3 = this.x;
                Path path2 = this.path;
                float f4 = this.y;
                Paint paint2 = state2.strokePaint;
                canvas2.drawTextOnPath(text, path2, f3, f4, paint2);
            }
        }
        // Advance along the path by the rendered width.
        this.x = renderer.c.fillPaint.measureText(text) + this.x;
    }
}
