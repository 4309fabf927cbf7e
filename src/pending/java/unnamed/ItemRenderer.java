/*
 * Draws a layout's paragraphs from top to bottom: each renders at the current canvas position,
 * then the canvas moves down by that paragraph's height.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemRenderer {

    public static final void drawItems(RenderNode2 layout, Canvas3 canvas, final Drawer drawer, final float f, final Shadow2 shadow, final swf decoration, final be6 drawStyle) {
        final ArrayList paragraphs = layout.paragraphInfoList;
        // The size is read once, so the list must not change while drawing.
        for (int i = 0, size = paragraphs.size(); i < size; i++) {
            final jvb paragraphInfo = (jvb) paragraphs.get(i);
            paragraphInfo.paragraphAttachment.render(canvas, drawer, f, shadow, decoration, drawStyle);
            canvas.translate(0.0f, paragraphInfo.paragraphAttachment.height());
        }
    }
}
