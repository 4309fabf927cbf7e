/*
 * Replays one androidx.compose.material3.l.d call with content, color, background, elevation and
 * shape captured when the lambda was built, adding only the Composer and a recomputed changed
 * value. The Integer given to invoke is null-checked and otherwise ignored. The changed value is
 * the stored flags with bit 0 set, passed through ComposeHelpers2.mixBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialComposableWrapper implements Function2 {

    public final Function2 content;

    public final long color;
    public final long background;
    public final float elevation;

    public final androidx.compose.runtime.internal.a shape;

    public final int flags;

    /**
     * Captures every argument of the call so that each invoke repeats it with the same values.
     */
    public MaterialComposableWrapper(Function2 content, long color, long background, float elevation, androidx.compose.runtime.internal.a shape, int flags) {
        this.content = content;
        this.color = color;
        this.background = background;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // Bit 0 is forced on before mixing; for example, flags 6 becomes 7 before mixBits.
        int changed = ComposeHelpers2.mixBits(this.flags | 1);

        androidx.compose.material3.l.d(
                this.content,
                this.color,
                this.background,
                this.elevation,
                this.shape,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
