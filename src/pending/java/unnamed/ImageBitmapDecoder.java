/*
 * Decodes image data into bitmaps with the platform ImageDecoder, sized by a
 * TargetSizeHeaderListener for the requested width and height. Kind 0 accepts any data that
 * ImageHelper.asImageDecoderSource can convert. Kind 1 accepts a ByteBuffer, turns it into a
 * source and hands it to a nested kind-0 decoder. That nested decoder's delegate is the
 * VariantHandler that wraps every BitmapResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageBitmapDecoder implements ResourceDecoder {
    public final int decoderKind;
    /**
     * Holds a nested kind-0 decoder for kind 1 and a VariantHandler otherwise. decodeSource casts
     * it to VariantHandler, so decodeSource must only run on an instance built with a kind other
     * than 1.
     */
    public final Object delegate;

    public ImageBitmapDecoder(int kind) {
        this.decoderKind = kind;
        switch (kind) {
            case 1:
                delegate = new ImageBitmapDecoder(0);
                break;
            default:
                delegate = new VariantHandler(25);
                break;
        }
    }

    @Override
    public final boolean canDecode(Object data, OptionsKey options) {
        switch (decoderKind) {
            case 0:
                // Kind 0 converts the data but ignores the result and reports true. The other kind
                // reports true without examining the buffer.
                ImageHelper.asImageDecoderSource(data);
                return true;
            default: {
                ByteBuffer buffer = (ByteBuffer) data;
                return true;
            }
        }
    }

    @Override
    public final SizedHolder decode(Object data, int width, int height, OptionsKey options) throws IOException {
        switch (decoderKind) {
            case 0: {
                ImageDecoder.Source source = ImageHelper.asImageDecoderSource(data);
                return decodeSource(source, width, height, options);
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) data;
                ImageDecoder.Source imageSource = ImageDecoder.createSource(buffer);
                // Routing through the nested decoder keeps the VariantHandler cast in decodeSource
                // valid.
                return ((ImageBitmapDecoder) delegate).decodeSource(imageSource, width, height, options);
            }
        }
    }

    public BitmapResource decodeSource(ImageDecoder.Source source, int width, int height, OptionsKey options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source,
                new TargetSizeHeaderListener(width, height, options));
        // Priority 2 is Log.VERBOSE. The message sets the actual size against the requested one,
        // for example "Decoded [400x300] for [200x150]".
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder sb = new StringBuilder("Decoded [");
            sb.append(bitmap.getWidth());
            sb.append("x");
            sb.append(bitmap.getHeight());
            sb.append("] for [");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            sb.append("]");
            Log.v("BitmapImageDecoder", sb.toString());
        }
        return new BitmapResource((VariantHandler) delegate, bitmap);
    }
}
