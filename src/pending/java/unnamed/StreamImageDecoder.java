/*
 * Image decoder for InputStream sources. canDecode can reject streams whose header type is
 * unknown. decode turns the stream into a ByteBuffer and hands an ImageDecoder source built from
 * it to bitmapDecoder with the requested size. When header checking is on and an ArrayPool is
 * present, decode reads the stream through pooled 16384-byte arrays; otherwise
 * ByteBufferUtils.fromStream builds the buffer.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamImageDecoder implements ResourceDecoder {

    public final ImageBitmapDecoder bitmapDecoder = new ImageBitmapDecoder(0);

    public final boolean useHeapBuffer;
    public final ArrayList parsers;
    public final ArrayPool arrayPool;

    public final boolean shouldCheckHeader;

    public StreamImageDecoder(ArrayList parsers, boolean useHeapBuffer, ArrayPool arrayPool, boolean shouldCheckHeader) {
        this.parsers = parsers;
        this.useHeapBuffer = useHeapBuffer;
        this.arrayPool = arrayPool;
        this.shouldCheckHeader = shouldCheckHeader;
    }

    @Override
    public final boolean canDecode(Object obj, OptionsKey options) {
        InputStream inputStream = (InputStream) obj;
        // With header checking on, a null pool or an UNKNOWN image type gives false; with it off,
        // every stream is accepted.
        if (this.shouldCheckHeader) {
            ArrayPool arrayPool = this.arrayPool;
            if (arrayPool == null || Preconditions4.getImageType(this.parsers, inputStream, arrayPool) == ImageHeaderParser.ImageType.UNKNOWN) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final SizedHolder decode(Object source, int width, int height, OptionsKey options) throws IOException {
        InputStream inputStream = (InputStream) source;
        boolean shouldCheckHeader = this.shouldCheckHeader;
        boolean useHeapBuffer = this.useHeapBuffer;
        ByteBuffer byteBuffer;
        ArrayPool arrayPool = this.arrayPool;
        if (shouldCheckHeader && arrayPool != null) {
            AtomicReference atomicReference = ByteBufferUtils.POOL;
            ArrayList<byte[]> chunks = new ArrayList<>();
            byte[] pending = null;
            int total = 0;
            boolean complete = false;
            try {
                // Read the whole stream into pooled 16 KiB chunks
                while (true) {
                    pending = null;
                    byte[] chunk = (byte[]) arrayPool.get(byte[].class, 16384);
                    // pending tracks the array taken from the pool but not yet added to chunks, so
                    // the catch block can return it.
                    pending = chunk;
                    int filled = 0;
                    int read;
                    // read can return fewer bytes than asked, so the inner loop keeps filling
                    // until the array is full or the stream ends.
                    while (filled < 16384 && (read = inputStream.read(chunk, filled, 16384 - filled)) != -1) {
                        filled += read;
                    }
                    // A full array means more may follow; a partial one is the last; an empty one
                    // goes straight back to the pool. Example: 32768 bytes gives two full arrays,
                    // and a third that reads 0 is returned.
                    if (filled != 0) {
                        chunks.add(chunk);
                        total += filled;
                        if (filled >= 16384) {
                            continue;
                        }
                    } else {
                        arrayPool.put(chunk);
                    }
                    pending = null;
                    break;
                }
                // The buffer is sized to exactly the bytes read; useHeapBuffer chooses between
                // heap and direct memory.
                ByteBuffer buffer = useHeapBuffer ? ByteBuffer.allocate(total) : ByteBuffer.allocateDirect(total);
                for (byte[] chunk : chunks) {
                    // This works because only the last array can be partial. Example: 40000 bytes
                    // copies 16384 (23616 left), then 16384 (7232 left), then 7232 (0 left).
                    int min = Math.min(total, 16384);
                    buffer.put(chunk, 0, min);
                    total -= min;
                    arrayPool.put(chunk);
                }
                chunks.clear();
                // Once copying is done, complete stops the catch block from returning arrays
                // already put back.
                complete = true;
                byteBuffer = ByteBufferUtils.finish(buffer);
            } catch (Throwable th) {
                // A failure before completion returns both the pending array and the collected
                // arrays to the pool.
                if (!complete) {
                    if (pending != null) {
                        arrayPool.put(pending);
                    }
                    for (byte[] chunk : chunks) {
                        arrayPool.put(chunk);
                    }
                }
                throw th;
            }
        } else {
            byteBuffer = ByteBufferUtils.fromStream(inputStream, useHeapBuffer);
        }
        return this.bitmapDecoder.decodeSource(ImageDecoder.createSource(byteBuffer), width, height, options);
    }
}
