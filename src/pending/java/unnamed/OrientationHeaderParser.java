/*
 * Reads image metadata only for orientation. Alpha queries answer false and type queries answer
 * UNKNOWN. Orientation comes from the Exif "Orientation" tag read by ExifReader. The buffer
 * variant wraps the buffer in a stream and reuses the stream path.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class OrientationHeaderParser implements ImageMetadataReader {
  @Override
  public final boolean hasAlphaStream(InputStream inputStream, ReaderOptions readerOptions) {
    return false;
  }

  @Override
  public final boolean hasAlphaBuffer(ByteBuffer byteBuffer, ReaderOptions readerOptions) {
    return false;
  }

  @Override
  public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
    return ImageHeaderParser$ImageType.UNKNOWN;
  }

  @Override
  public final ImageHeaderParser$ImageType getTypeStream(InputStream inputStream) {
    return ImageHeaderParser$ImageType.UNKNOWN;
  }

  @Override
  public final int getOrientation(InputStream inputStream, ReaderOptions readerOptions) {
    int readIntTag =
        new ExifReader(inputStream).readIntTag(1, "Orientation");
    // A tag value of 0 is reported as -1, and other values pass through; for example, 6 is
    // returned as 6.
    return readIntTag != 0 ? readIntTag : -1;
  }

  @Override
  public final int getOrientationBuffer(ByteBuffer byteBuffer, ReaderOptions readerOptions) {
    AtomicReference atomicReference = BufferPools.REFERENCE;
    // The buffer is read through DualInputStream, so both entry points share one parsing path and
    // receive the same options.
    return getOrientation(new DualInputStream(byteBuffer), readerOptions);
  }
}
