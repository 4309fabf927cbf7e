/*
 * A Compose Painter over an AnimatedFrames drawable. h reports its size as one packed value, and i
 * scales the drawable to fill the draw scope, then draws it inside a saved and restored canvas
 * state.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class DrawablePainter2 extends Painter
{
    public final AnimatedFrames drawable;

    // Packs width and height into one size value; a missing dimension becomes NaN
    public final long h()
    {
        AnimatedFrames drawable = this.drawable;
        int width = drawable.getWidth();
        float f = width > 0 ? width : Float.NaN;
        int height = drawable.getHeight();
        float f2 = height > 0 ? height : Float.NaN;
        long widthBits = Float.floatToRawIntBits(f);

        // Width goes in the high 32 bits and height in the low 32. The mask stops sign extension
        // of the height bits from overwriting the width. For example, width 100 and height 0 give
        // the bits of 100.0f on top and NaN below.
        return Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | widthBits << 32;
    }

    public final void i(DrawScopeHelper drawScope)
    {
        AnimatedFrames drawable = this.drawable;
        float f;
        float f2;

        // The scale is scope size divided by drawable size, so a 200-wide scope over a 100-wide
        // drawable gives 2.0. A dimension of zero or less falls back to 1.0, which avoids dividing
        // by zero.
        if (drawable.getWidth() <= 0)
        {
            f = 1.0F;
        }
        else
        {
            // The high 32 bits of the packed size hold the width as float bits, matching the
            // layout h produces.
            f = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / drawable.getWidth();
        }

        if (drawable.getHeight() <= 0)
        {
            f2 = 1.0F;
        }
        else
        {
            f2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) / drawable.getHeight();
        }

        AppSettings settings = drawScope.getDrawContext();
        // The token saved here is used in the finally block, so the scale never outlasts this
        // call, even if draw throws.
        long j = settings.saveState();
        settings.getCanvasState().save();

        try
        {
            ((CallFlowHolder) settings.holder).scale(f, f2, 0L);
            // Fetched after scaling so the drawable draws on the transformed canvas.
            CanvasHolder canvasHolder = CanvasUtils.getCanvas(drawScope.getDrawContext().getCanvasState());
            drawable.draw(canvasHolder);
        }
        finally
        {
            DrawStateUtils.restore(settings, j);
        }
    }

    public DrawablePainter2(AnimatedFrames animatedFrames)
    {
        this.drawable = animatedFrames;
    }
}
