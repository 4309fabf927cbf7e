/*
 * Abstract base for renderers that carry fixed integer x and y offsets. Subclasses implement draw
 * and may override createSpec, which returns null here. toString reports the runtime class's
 * simple name.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class BaseRenderer {
    public final int offsetX;
    public final int offsetY;

    public abstract void draw(
            DrawContext drawContext,
            Canvas2 canvas,
            OperationContext operationContext,
            OperationState operationState,
            ItemSource3 inputTransform
    );

    public RenderSpec createSpec(DrawContext drawContext) {
        return null;
    }

    /**
     * Default-argument constructor: mask bit 1 zeroes offsetX and bit 2 zeroes offsetY. For
     * example, (5, 7, 3) yields offsets (0, 0), and (5, 7, 2) yields (5, 0).
     */
    public BaseRenderer(int offsetX, int offsetY, int mask) {
        if ((mask & 1) != 0) {
            offsetX = 0;
        }
        if ((mask & 2) != 0) {
            offsetY = 0;
        }

        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Anonymous and local classes have no simple name, so null becomes an empty string.
        if (simpleName == null) {
            simpleName = "";
        }
        return simpleName;
    }

    public BaseRenderer(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
