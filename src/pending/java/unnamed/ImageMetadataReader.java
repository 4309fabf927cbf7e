/*
 * Contract for reading image header facts (alpha presence, orientation and image type), each from
 * either a ByteBuffer or an InputStream. An ArrayPool is passed to the methods that take one.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageMetadataReader {
    /**
     * Only the two alpha checks declare Glide's end-of-file exception; the orientation and type
     * methods declare none.
     */
    boolean hasAlphaBuffer(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws DefaultImageHeaderParser$Reader$EndOfFileException;

    boolean hasAlphaStream(InputStream inputStream, ArrayPool byteArrayPool) throws DefaultImageHeaderParser$Reader$EndOfFileException;

    int getOrientation(InputStream inputStream, ArrayPool byteArrayPool);

    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer);

    int getOrientationBuffer(ByteBuffer byteBuffer, ArrayPool byteArrayPool);

    ImageHeaderParser$ImageType getTypeStream(InputStream inputStream);
}
