/*
 * Adapts three decoding sources to one ResourceDecoder, chosen by variant: 0 for a ByteBuffer and
 * 1 for a ParcelFileDescriptor, both handed to a ByteBufferDecoderHolder delegate, and any other
 * value for a GifDecoder whose next frame is wrapped with a BitmapPool delegate. The variant must
 * match both the delegate and the source type, or the casts throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements ResourceDecoder {
    public final int variant;
    public final Object delegate;

    public ImageDecoderAdapter(Object obj, int i) {
        this.variant = i;
        this.delegate = obj;
    }

    @Override
    public final boolean canDecode(Object obj, OptionsKey options) {
        // ByteBuffer and GifDecoder sources are always accepted; the cast only checks the source
        // type.
        switch (this.variant) {
            case 0:
                ByteBuffer source = (ByteBuffer) obj;
                return true;
            case 1:
                ParcelFileDescriptor parcel = (ParcelFileDescriptor) obj;
                String manufacturer = Build.MANUFACTURER;
                // Files over 512 MiB are refused on HUAWEI and HONOR devices; nothing is decoded under Robolectric
                return ((!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)) || parcel.getStatSize() <= 536870912) && !"robolectric".equals(Build.FINGERPRINT);
            default:
                GifDecoder source2 = (GifDecoder) obj;
                return true;
        }
    }

    @Override
    public final SizedHolder decode(Object source, int width, int height, OptionsKey options) {
        switch (this.variant) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                ByteBufferDecoderHolder holder = (ByteBufferDecoderHolder) this.delegate;
                // The ByteBuffer path builds its VariantHolder with the extra arguments false and
                // 11, the descriptor path with the three-argument form; both share the holder's
                // parsers, array pool and default callbacks.
                return holder.decode(new VariantHolder(byteBuffer, holder.parsers, holder.arrayPool, false, 11), width, height, options, ByteBufferDecoderHolder.DEFAULT_CALLBACKS);
            case 1:
                ParcelFileDescriptor parcel = (ParcelFileDescriptor) source;
                ByteBufferDecoderHolder holder2 = (ByteBufferDecoderHolder) this.delegate;
                return holder2.decode(new VariantHolder(parcel, holder2.parsers, holder2.arrayPool), width, height, options, ByteBufferDecoderHolder.DEFAULT_CALLBACKS);
            default:
                GifDecoder gifDecoder = (GifDecoder) source;
                // The bitmap from nextFrame is wrapped with the BitmapPool kept in delegate.
                Bitmap nextFrame = gifDecoder.nextFrame();
                return BitmapResource.wrap((BitmapPool) this.delegate, nextFrame);
        }
    }
}
