package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierHandle {
    public final Magnifier magnifier;
    public MagnifierWrapper(Magnifier android_widget_magnifier) {
        this.magnifier = android_widget_magnifier;
    }

    // The position is two floats packed as raw bits: x in the high 32 bits, y in the low 32 bits
    @Override
    public void show(long j, long j2) {
        this.magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
    }

    public final void dismiss() {
        this.magnifier.dismiss();
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits. The mask keeps the height
     * from sign-extending over the width.
     */
    public final long getSize() {
        return (long) this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 0xFFFFFFFFL;
    }

    public final void update() {
        this.magnifier.update();
    }
}
