/*
 * Draws a parsed SVG onto a Canvas as an AnimatedFrames source. The reported size comes from the
 * constructor, the duration is a fixed 2048 milliseconds, and isRunning is always true. Each call
 * to draw renders the whole SVG through the androidsvg renderer.
 */
package unnamed;

import android.graphics.Canvas;

public final class SvgDrawable implements AnimatedFrames {
    public final int height;
    public final com.caverock.androidsvg.f renderOptions;
    public final com.caverock.androidsvg.j svg;
    public final int width;

    public SvgDrawable(com.caverock.androidsvg.j svg, com.caverock.androidsvg.f renderOptions, int width, int height) {
        this.svg = svg;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override // unnamed.AnimatedFrames
    public final void draw(Canvas canvas) {
        com.caverock.androidsvg.j svg = this.svg;
        svg.getClass();
        com.caverock.androidsvg.f renderOptions = this.renderOptions;
        // Without stored options, each draw makes new ones, so the view port below is taken from
        // the current canvas every time.
        if (renderOptions == null) {
            renderOptions = new com.caverock.androidsvg.f();
        }
        // without a view port the whole canvas is used
        if (renderOptions.b == null) {
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            // When options were passed in, they keep this box, so later draws reuse the first
            // canvas size. For example, a first canvas of 100 by 200 sets the box, and a later 300
            // by 300 canvas still uses 100 by 200.
            renderOptions.b = new ViewPortBox(0.0f, 0.0f, width, height, 1);
        }
        new com.caverock.androidsvg.k(canvas).I(svg, renderOptions);
    }

    @Override // unnamed.AnimatedFrames
    public final long getDurationMillis() {
        return 2048L;
    }

    @Override // unnamed.AnimatedFrames
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.AnimatedFrames
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.AnimatedFrames
    public final boolean isRunning() {
        return true;
    }
}
