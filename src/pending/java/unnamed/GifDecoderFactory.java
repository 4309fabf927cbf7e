/*
 * Inspects the leading bytes of a fetched image and returns a coil3.gif.a built on its source in
 * three cases: GIF headers, WebP headers that pass the flag test, and, on SDK 30 and later, ftyp
 * headers with one of three brands. For anything else it returns null.
 */
package unnamed;

import android.os.Build;

import okio.BufferedSource;

public final class GifDecoderFactory implements ControllerFactory {
    /**
     * Evaluated once, when the factory is constructed, and passed to every controller it creates.
     */
    public final boolean isPreApi34 = Build.VERSION.SDK_INT < 34;

    @Override
    public final DecodeController create(FetchedImage fetchedImage, ImageLoadOptions imageLoadOptions) {
        BufferedSource bufferedSource = fetchedImage.imageSource.source();
        if (bufferedSource.rangeEquals(0L, ImageHeaders.GIF_HEADER_89A) || bufferedSource.rangeEquals(0L, ImageHeaders.GIF_HEADER_87A)) {
            return new coil3.gif.a(fetchedImage.imageSource, imageLoadOptions, this.isPreApi34);
        }
        // WebP with an extended header whose animation flag is set
        if (bufferedSource.rangeEquals(0L, ImageHeaders.WEBP_HEADER_RIFF) && bufferedSource.rangeEquals(8L, ImageHeaders.WEBP_HEADER_WEBP) && bufferedSource.rangeEquals(12L, ImageHeaders.WEBP_HEADER_VPX8) && bufferedSource.request(21L) && (byte) (bufferedSource.a().getByte(20L) & 2) > 0) {
            return new coil3.gif.a(fetchedImage.imageSource, imageLoadOptions, this.isPreApi34);
        }
        // The ftyp box is checked at offset 4 and the brand at offset 8; below SDK 30 this branch
        // is skipped entirely.
        if (Build.VERSION.SDK_INT >= 30 && bufferedSource.rangeEquals(4L, ImageHeaders.HEIF_HEADER_FTYP) && (bufferedSource.rangeEquals(8L, ImageHeaders.HEIF_HEADER_MSF1) || bufferedSource.rangeEquals(8L, ImageHeaders.HEIF_HEADER_HEVC) || bufferedSource.rangeEquals(8L, ImageHeaders.HEIF_HEADER_HEVX))) {
            return new coil3.gif.a(fetchedImage.imageSource, imageLoadOptions, this.isPreApi34);
        }
        return null;
    }
}
