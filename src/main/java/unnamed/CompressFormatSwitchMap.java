/*
 * Builds a table from each Bitmap.CompressFormat ordinal to a small case number (JPEG 1, PNG 2,
 * WEBP 3), so a switch over the enum can branch on plain ints. Formats not listed stay 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class CompressFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        // Sizing from values() keeps every ordinal on the running platform in bounds.
        int[] mapping = new int[Bitmap.CompressFormat.values().length];
        // Each constant has its own guard, so a format missing at runtime (NoSuchFieldError) skips
        // only its own slot.
        try {
            mapping[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = mapping;
    }
}
