package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * kind 0 decodes from a ByteBuffer and any other kind from an InputStream. Only animated WebP, and
 * animated AVIF on API 31 and later, are claimed.
 */
public final class AnimatedImageDecoder implements ResourceDecoder {
    public final int kind;
    public final AnimatedImageHelper parsers;

    public AnimatedImageDecoder(AnimatedImageHelper parsers, int kind) {
        this.kind = kind;
        this.parsers = parsers;
    }

    @Override
    public boolean canDecode(Object obj, OptionsKey options) {
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                AnimatedImageHelper u = this.parsers;
                ImageHeaderParser$ImageType type = Preconditions4.getTypeFromBuffer((ArrayList) u.imageHeaderParsers, buffer);
                return type == ImageHeaderParser$ImageType.ANIMATED_WEBP ||
                       (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF);
            default:
                InputStream stream = (InputStream) obj;
                AnimatedImageHelper u2 = this.parsers;
                ImageHeaderParser$ImageType type2 = Preconditions4.getTypeFromStream((ArrayList) u2.imageHeaderParsers, stream, (ByteArrayPool) u2.arrayPool);
                return type2 == ImageHeaderParser$ImageType.ANIMATED_WEBP ||
                       (Build.VERSION.SDK_INT >= 31 && type2 == ImageHeaderParser$ImageType.ANIMATED_AVIF);
        }
    }

    @Override
    public SizedHolder decode(Object obj, int width, int height, OptionsKey options) throws IOException {
        switch (kind) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) obj;
                ImageDecoder.Source source = ImageDecoder.createSource(buffer);
                return AnimatedImageHelper.decode(source, width, height, options);
            default:
                InputStream stream = (InputStream) obj;
                // The whole stream is read into a buffer before ImageDecoder sees it.
                ImageDecoder.Source source2 = ImageDecoder.createSource(StreamUtils.toByteBuffer(stream, false));
                return AnimatedImageHelper.decode(source2, width, height, options);
        }
    }
}
