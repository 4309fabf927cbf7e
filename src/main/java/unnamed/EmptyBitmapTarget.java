/*
 * A VariantHandler whose put discards every bitmap; the int only reaches the superclass.
 */
package unnamed;

import android.graphics.Bitmap;

public final class EmptyBitmapTarget extends VariantHandler {
    public EmptyBitmapTarget(int i) {
        super(i);
    }

    @Override
    public final void put(Bitmap bitmap) {
    }
}
