/*
 * Decodes GIF frames into Bitmaps from a byte buffer and a pre-parsed header holding the frame
 * list, the sizes and the global color table. The constructor rounds the sample size down to a
 * power of two, derives the output size and allocates pixel arrays, taking them from the
 * provider's array pool when one exists. nextFrame validates state, picks the frame's color table,
 * applies its transparent index and delegates to decodeFrame. decodeFrame applies the previous
 * frame's disposal to the shared dest canvas, LZW-decodes the frame's color indexes into
 * mainPixels and maps them to colors, averaging blocks when downsampling. It then copies the
 * canvas into a Bitmap from the provider's bitmap pool. Frames build on each other through dest,
 * so they must be decoded in order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class GifDecoder {
    public final int frameHeight;
    public boolean hasTransparency;
    public final CacheKeyDescriptor provider;
    /**
     * Scratch copy of the active color table with the transparent entry zeroed, which leaves the
     * frame's own table untouched; 256 entries cover any 8-bit index.
     */
    public final int[] workColors = new int[256];
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public ByteBuffer buffer;
    public byte[] mainPixels;
    /**
     * Canvas of frameWidth*frameHeight ARGB pixels that persists between frames, so disposal modes
     * can build on the previous image.
     */
    public final int[] dest;
    public final int sampleSize;
    public final int frameWidth;
    public FlowLayoutState header;
    /**
     * Stays null until the first frame decides it. TRUE means the output needs alpha; FALSE lets
     * nextBitmap use bitmapConfig.
     */
    public Boolean transparent;
    /**
     * Snapshot of dest used to restore the canvas for disposal 3; it is only kept when
     * hasTransparency is set.
     */
    public Bitmap previousBitmap;
    public byte[] block;
    public byte[] suffix;
    public byte[] pixelStack;
    /**
     * LZW dictionary: prefix holds each code's preceding code and suffix its last byte, for up to
     * 4096 codes. pixelStack holds one code's bytes in reverse while the code is expanded.
     */
    public short[] prefix;
    public int[] colorTable;
    public int currentFrame;
    /**
     * nextFrame refuses to decode while status is 1 or 2; decodeFrame sets 3 when the image data
     * ends early.
     */
    public int status;

    public GifDecoder(CacheKeyDescriptor provider, FlowLayoutState header, ByteBuffer buffer, int sampleSize) {
        this.provider = provider;
        this.header = new FlowLayoutState();
        synchronized (this) {
            // The sample size must be positive. It is then rounded down to a power of two, so 6
            // becomes 4.
            if (sampleSize <= 0) {
                throw new IllegalArgumentException("Sample size must be >=0, not: " + sampleSize);
            }
            int highestOneBit = Integer.highestOneBit(sampleSize);
            this.status = 0;
            this.header = header;
            this.currentFrame = -1;
            // A read-only view has its own position, so decoding never moves or alters the
            // caller's buffer. GIF multi-byte fields are little-endian.
            this.buffer = buffer.asReadOnlyBuffer();
            ((Buffer) this.buffer).position(0);
            this.buffer.order(ByteOrder.LITTLE_ENDIAN);
            this.hasTransparency = false;
            // If any frame uses disposal 3, the previous canvas must be kept, which turns on the
            // previousBitmap bookkeeping at the end of decodeFrame.
            for (GifFrame frame : (ArrayList<GifFrame>) header.items) {
                if (frame.disposal == 3) {
                    this.hasTransparency = true;
                    break;
                }
            }
            this.sampleSize = highestOneBit;
            int width = header.lineStart;
            // The output size is the header's lineStart and lineEnd divided by the sample size; a
            // 100x60 source at sample size 4 gives 25x15.
            this.frameWidth = width / highestOneBit;
            int height = header.lineEnd;
            this.frameHeight = height / highestOneBit;
            // mainPixels holds one index byte per full-resolution pixel, while dest holds only the
            // downsampled output.
            int pixelCount = width * height;
            ArrayPool pixelPool = (ArrayPool) this.provider.arrayPool;
            this.mainPixels = pixelPool == null ? new byte[pixelCount] : (byte[]) pixelPool.get(byte[].class, pixelCount);
            int destSize = this.frameWidth * this.frameHeight;
            ArrayPool destPool = (ArrayPool) this.provider.arrayPool;
            this.dest = destPool == null ? new int[destSize] : (int[]) destPool.get(int[].class, destSize);
        }
    }

    /**
     * Gets a pooled bitmap of output size. It is ARGB_8888 unless the first frame has proved
     * opaque (transparent is FALSE), in which case bitmapConfig is used. Its old contents don't
     * matter because callers overwrite every pixel.
     */
    public final Bitmap nextBitmap() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Boolean bool = this.transparent;
        if (bool != null && !bool.booleanValue()) {
            config = this.bitmapConfig;
        }
        Bitmap dirty = ((BitmapCache) this.provider.bitmapPool).getDirty(this.frameWidth, this.frameHeight, config);
        dirty.setHasAlpha(true);
        return dirty;
    }

    public final synchronized Bitmap nextFrame() {
        // A non-positive header.width, or a currentFrame still at its initial -1, puts the decoder
        // into error state 1, and nextFrame then returns null.
        if (this.header.width <= 0 || this.currentFrame < 0) {
            if (Log.isLoggable("hne", 3)) {
                int frameCount = this.header.width;
            }
            this.status = 1;
        }
        int status = this.status;
        if (status != 1) {
            if (status != 2) {
                this.status = 0;
                // The 255-byte block buffer is allocated once. A GIF data sub-block's length is a
                // single byte, so no block is longer.
                if (this.block == null) {
                    ArrayPool arrayPool = (ArrayPool) this.provider.arrayPool;
                    this.block = arrayPool == null ? new byte[255] : (byte[]) arrayPool.get(byte[].class, 255);
                }
                GifFrame frame = (GifFrame) this.header.items.get(this.currentFrame);
                int previousIndex = this.currentFrame - 1;
                GifFrame previousFrame = previousIndex >= 0 ? (GifFrame) this.header.items.get(previousIndex) : null;
                // A frame's local color table overrides the header's global table (breakOffsets).
                // With neither table, decoding fails with status 1 and null.
                int[] colors = frame.localColorTable;
                if (colors == null) {
                    colors = this.header.breakOffsets;
                }
                this.colorTable = colors;
                if (colors == null) {
                    Log.isLoggable("hne", 3);
                    this.status = 1;
                    return null;
                }
                // Transparency is applied to the workColors copy rather than the shared table, so
                // one frame's transparent index doesn't leak into later frames. A first frame with
                // disposal 2 marks the output as needing alpha.
                if (frame.hasTransparency) {
                    System.arraycopy(colors, 0, this.workColors, 0, colors.length);
                    int[] workColors = this.workColors;
                    this.colorTable = workColors;
                    workColors[frame.transparentIndex] = 0;
                    if (frame.disposal == 2 && this.currentFrame == 0) {
                        this.transparent = Boolean.TRUE;
                    }
                }
                return decodeFrame(frame, previousFrame);
            }
        }
        Log.isLoggable("hne", 3);
        return null;
    }

    /**
     * Draws the frame into dest on top of the previous canvas and returns a bitmap copy. nextFrame
     * passes a null previousFrame only for frame 0.
     */
    public final Bitmap decodeFrame(GifFrame frame, GifFrame previousFrame) {
        CacheKeyDescriptor provider = this.provider;
        int[] dest = this.dest;
        // With no previous frame the canvas restarts: the snapshot returns to the pool and dest is
        // cleared to transparent black.
        if (previousFrame == null) {
            Bitmap bitmap = this.previousBitmap;
            if (bitmap != null) {
                ((BitmapCache) provider.bitmapPool).put(bitmap);
            }
            this.previousBitmap = null;
            Arrays.fill(dest, 0);
        }
        // Restore-previous disposal with no snapshot falls back to a cleared canvas.
        if (previousFrame != null && previousFrame.disposal == 3 && this.previousBitmap == null) {
            Arrays.fill(dest, 0);
        }
        int frameWidth = this.frameWidth;
        int sampleSize = this.sampleSize;
        if (previousFrame != null) {
            int disposal = previousFrame.disposal;
            if (disposal > 0) {
                if (disposal == 2) {
                    // Clear the previous frame's area to the background color.
                    int color;
                    // The fill color is the header's minWidth color. It becomes 0 when this frame
                    // has transparency, or when the frame has a local table and the header's
                    // maxWidth index equals its transparent index.
                    if (!frame.hasTransparency) {
                        FlowLayoutState header = this.header;
                        color = header.minWidth;
                        if (frame.localColorTable != null && header.maxWidth == frame.transparentIndex) {
                            color = 0;
                        }
                    } else {
                        color = 0;
                    }
                    int height = previousFrame.height / sampleSize;
                    int top = previousFrame.top / sampleSize;
                    int width = previousFrame.width / sampleSize;
                    // The rectangle is scaled by sampleSize. Take a previous frame at left 8, top
                    // 4, size 16x8, with sample size 2 and frameWidth 50: the fill starts at
                    // 2*50+4=104 and covers 8 pixels in each of 4 rows.
                    int lineStart = top * frameWidth + previousFrame.left / sampleSize;
                    int end = height * frameWidth + lineStart;
                    for (; lineStart < end; lineStart += frameWidth) {
                        int lineEnd = lineStart + width;
                        for (int index = lineStart; index < lineEnd; index++) {
                            dest[index] = color;
                        }
                    }
                } else if (disposal == 3) {
                    // Disposal 3 restores the whole canvas from the snapshot taken after the last
                    // disposal 0 or 1 frame.
                    Bitmap bitmap = this.previousBitmap;
                    if (bitmap != null) {
                        bitmap.getPixels(dest, 0, this.frameWidth, 0, 0, this.frameWidth, this.frameHeight);
                    }
                }
            }
        }
        ((Buffer) this.buffer).position(frame.bufferOffset);
        // Decoding starts at the frame's image data offset. mainPixels is replaced only when the
        // frame has more pixels than it can hold.
        int pixelCount = frame.width * frame.height;
        byte[] currentPixels = this.mainPixels;
        if (currentPixels == null || currentPixels.length < pixelCount) {
            ArrayPool arrayPool = (ArrayPool) provider.arrayPool;
            this.mainPixels = arrayPool == null ? new byte[pixelCount] : (byte[]) arrayPool.get(byte[].class, pixelCount);
        }
        byte[] pixels = this.mainPixels;
        // The dictionary arrays are allocated once and reused for every frame. 4096 is the number
        // of 12-bit codes, and pixelStack has one spare slot for the extra byte pushed for a code
        // that is not yet defined.
        if (this.prefix == null) {
            this.prefix = new short[4096];
        }
        short[] prefix = this.prefix;
        if (this.suffix == null) {
            this.suffix = new byte[4096];
        }
        byte[] suffix = this.suffix;
        if (this.pixelStack == null) {
            this.pixelStack = new byte[4097];
        }
        byte[] pixelStack = this.pixelStack;
        // LZW-decode the frame's image data into mainPixels.
        int dataSize = this.buffer.get() & 255;
        // Codes below clear are literal indexes, clear resets the dictionary and clear+1 ends the
        // data. New entries start at clear+2, and codes start one bit wider than dataSize. For
        // dataSize 2: clear 4, end 5, first new code 6, width 3, mask 7.
        int clear = 1 << dataSize;
        int endOfInformation = clear + 1;
        int firstAvailable = clear + 2;
        int initialCodeSize = dataSize + 1;
        int initialCodeMask = (1 << initialCodeSize) - 1;
        // Each root entry maps a literal code to its own byte, with no prefix.
        for (int code = 0; code < clear; code++) {
            prefix[code] = 0;
            suffix[code] = (byte) code;
        }
        byte[] block = this.block;
        int decoded = 0;
        int blockSize = 0;
        int blockIndex = 0;
        int bits = 0;
        int datum = 0;
        int outIndex = 0;
        int stackTop = 0;
        int first = 0;
        int codeSize = initialCodeSize;
        int available = firstAvailable;
        int codeMask = initialCodeMask;
        int oldCode = -1;
        while (decoded < pixelCount) {
            // Image data comes in length-prefixed sub-blocks. A zero length or an exhausted buffer
            // stops decoding with status 3, and the missing pixels are zero-filled below.
            if (blockSize == 0) {
                blockSize = this.buffer.hasRemaining() ? this.buffer.get() & 255 : 0;
                if (blockSize > 0) {
                    ByteBuffer byteBuffer = this.buffer;
                    byteBuffer.get(this.block, 0, Math.min(blockSize, byteBuffer.remaining()));
                }
                if (blockSize <= 0) {
                    this.status = 3;
                    break;
                }
                blockIndex = 0;
            }
            // Each new byte is added above the bits already held, because GIF packs codes least
            // significant bit first; codes are taken out whenever enough bits are buffered.
            datum += (block[blockIndex] & 255) << bits;
            bits += 8;
            blockIndex++;
            blockSize--;
            while (bits >= codeSize) {
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                // A clear code resets the width, the mask and the next free code, and the code
                // that follows is output directly as a literal.
                if (code == clear) {
                    codeSize = initialCodeSize;
                    available = firstAvailable;
                    codeMask = initialCodeMask;
                    oldCode = -1;
                    continue;
                }
                if (code == endOfInformation) {
                    break;
                }
                if (oldCode == -1) {
                    pixels[outIndex] = suffix[code];
                    outIndex++;
                    decoded++;
                    oldCode = code;
                    first = oldCode;
                    continue;
                }
                int inCode;
                // A code not yet in the dictionary expands to the previous code's string followed
                // by its first byte; that first byte is pushed here, before the walk.
                if (code >= available) {
                    pixelStack[stackTop] = (byte) first;
                    stackTop++;
                    inCode = oldCode;
                } else {
                    inCode = code;
                }
                // Walking the prefix links pushes bytes last-to-first. The root that is reached
                // supplies the first byte, which is written before the stack is popped, so the
                // output comes out in order.
                for (; inCode >= clear; inCode = prefix[inCode]) {
                    pixelStack[stackTop] = suffix[inCode];
                    stackTop++;
                }
                first = suffix[inCode] & 255;
                byte firstByte = pixels[outIndex] = (byte) first;
                while (true) {
                    outIndex++;
                    decoded++;
                    if (stackTop <= 0) {
                        break;
                    }
                    stackTop--;
                    pixels[outIndex] = pixelStack[stackTop];
                }
                // The new entry is oldCode's string plus this string's first byte. When available
                // reaches the next power of two, codes grow one bit wider: at width 3 with mask 7,
                // available becoming 8 gives width 4 and mask 15. At 4096 entries the table stops
                // growing until a clear code.
                if (available < 4096) {
                    prefix[available] = (short) oldCode;
                    suffix[available] = firstByte;
                    available++;
                    if ((available & codeMask) == 0 && available < 4096) {
                        codeSize++;
                        codeMask += available;
                    }
                }
                oldCode = code;
            }
        }
        // Pixels left unreached because the data ended early are set to index 0.
        Arrays.fill(pixels, outIndex, pixelCount, (byte) 0);
        // Fast path for frames that are neither interlaced nor downsampled: rows copy straight
        // into dest.
        if (!frame.interlace && sampleSize == 1) {
            int height = frame.height;
            int top = frame.top;
            int width = frame.width;
            int left = frame.left;
            boolean isFirstFrame = this.currentFrame == 0;
            byte[] framePixels = this.mainPixels;
            int[] colorTable = this.colorTable;
            // This caches the byte of a pixel whose color is 0, so later pixels with that byte
            // skip the table lookup. Pixels that map to 0 leave dest unchanged, so the earlier
            // canvas shows through.
            byte transparentColorIndex = -1;
            for (int line = 0; line < height; line++) {
                int lineOffset = (line + top) * frameWidth;
                int index = lineOffset + left;
                int end = index + width;
                // Rows are clipped at the canvas's right edge, so a frame that extends past
                // frameWidth doesn't wrap onto the next row.
                int lineEnd = lineOffset + frameWidth;
                if (lineEnd < end) {
                    end = lineEnd;
                }
                int source = frame.width * line;
                for (; index < end; index++) {
                    byte byteValue = framePixels[source];
                    int colorIndex = byteValue & 255;
                    if (colorIndex != transparentColorIndex) {
                        int color = colorTable[colorIndex];
                        if (color != 0) {
                            dest[index] = color;
                        } else {
                            transparentColorIndex = byteValue;
                        }
                    }
                    source++;
                }
            }
            Boolean bool = this.transparent;
            // transparent stays TRUE once set, and becomes TRUE on the first frame if any of its
            // pixels was transparent; otherwise it is FALSE.
            this.transparent = Boolean.valueOf((bool != null && bool.booleanValue()) || (this.transparent == null && isFirstFrame && transparentColorIndex != -1));
        } else {
            // Slow path for interlaced or downsampled frames, where every coordinate is divided by
            // sampleSize.
            int height = frame.height / sampleSize;
            int top = frame.top / sampleSize;
            int width = frame.width / sampleSize;
            int left = frame.left / sampleSize;
            boolean isFirstFrame = this.currentFrame == 0;
            byte[] framePixels = this.mainPixels;
            int[] colorTable = this.colorTable;
            Boolean transparent = this.transparent;
            int inc = 8;
            int line = 0;
            int iline = 0;
            int pass = 1;
            while (line < height) {
                int nextIline;
                if (frame.interlace) {
                    // Interlaced images are stored in four passes.
                    if (iline >= height) {
                        if (++pass != 2) {
                            if (pass != 3) {
                                if (pass == 4) {
                                    iline = 1;
                                    inc = 2;
                                }
                            } else {
                                inc = 4;
                                iline = 2;
                            }
                        } else {
                            iline = 4;
                        }
                    }
                    nextIline = iline + inc;
                } else {
                    nextIline = iline;
                    iline = line;
                }
                int sourceLine = iline + top;
                boolean isSampleSizeOne = sampleSize == 1;
                // Rows below the canvas are skipped.
                if (sourceLine < this.frameHeight) {
                    int lineOffset = sourceLine * frameWidth;
                    int index = lineOffset + left;
                    int end = index + width;
                    int lineEnd = lineOffset + frameWidth;
                    if (lineEnd < end) {
                        end = lineEnd;
                    }
                    // Each output row skips sampleSize full-resolution rows of the source. Output
                    // row 3 at sample size 2 on a 40-wide frame starts at 3*2*40=240.
                    int source = line * sampleSize * frame.width;
                    if (isSampleSizeOne) {
                        for (; index < end; index++) {
                            int color = colorTable[framePixels[source] & 255];
                            if (color != 0) {
                                dest[index] = color;
                            } else if (isFirstFrame && transparent == null) {
                                transparent = Boolean.TRUE;
                            }
                            source += sampleSize;
                        }
                    } else {
                        // maxSource bounds the walk to the source pixels that belong to this
                        // clipped output row.
                        int maxSource = (end - index) * sampleSize + source;
                        for (; index < end; index++) {
                            // Average the colors of the sampled block.
                            int rowWidth = frame.width;
                            int alphaSum = 0;
                            int redSum = 0;
                            int greenSum = 0;
                            int blueSum = 0;
                            int totalAdded = 0;
                            for (int i = source; i < source + sampleSize; i++) {
                                byte[] mainPixels = this.mainPixels;
                                if (i >= mainPixels.length || i >= maxSource) {
                                    break;
                                }
                                int colorIndex = mainPixels[i] & 255;
                                int color = this.colorTable[colorIndex];
                                if (color != 0) {
                                    alphaSum += (color >> 24) & 255;
                                    redSum += (color >> 16) & 255;
                                    greenSum += (color >> 8) & 255;
                                    blueSum += color & 255;
                                    totalAdded++;
                                }
                            }
                            int nextRow = source + rowWidth;
                            // A second pass covers the same columns one full-resolution row lower,
                            // so each output pixel averages up to 2 x sampleSize source pixels.
                            // Colors of 0 are left out of the average.
                            for (int i = nextRow; i < nextRow + sampleSize; i++) {
                                byte[] mainPixels = this.mainPixels;
                                if (i >= mainPixels.length || i >= maxSource + rowWidth) {
                                    break;
                                }
                                int colorIndex = mainPixels[i] & 255;
                                int color = this.colorTable[colorIndex];
                                if (color != 0) {
                                    alphaSum += (color >> 24) & 255;
                                    redSum += (color >> 16) & 255;
                                    greenSum += (color >> 8) & 255;
                                    blueSum += color & 255;
                                    totalAdded++;
                                }
                            }
                            int averaged;
                            // Each channel is averaged separately: opaque red 0xFFFF0000 and
                            // opaque blue 0xFF0000FF average to 0xFF7F007F.
                            if (totalAdded == 0) {
                                averaged = 0;
                            } else {
                                averaged = alphaSum / totalAdded << 24 | redSum / totalAdded << 16 | greenSum / totalAdded << 8 | blueSum / totalAdded;
                            }
                            if (averaged != 0) {
                                dest[index] = averaged;
                            } else if (isFirstFrame && transparent == null) {
                                transparent = Boolean.TRUE;
                            }
                            source += sampleSize;
                        }
                    }
                }
                line++;
                iline = nextIline;
            }
            // Here transparent is only settled while still null; a value already decided is left
            // as it is.
            if (this.transparent == null) {
                this.transparent = Boolean.valueOf(transparent == null ? false : transparent.booleanValue());
            }
        }
        // After a disposal 0 or 1 frame the canvas is copied into previousBitmap, so a later
        // disposal 3 frame can restore it. This happens only if some frame uses disposal 3.
        if (this.hasTransparency) {
            int disposal = frame.disposal;
            if (disposal == 0 || disposal == 1) {
                if (this.previousBitmap == null) {
                    this.previousBitmap = nextBitmap();
                }
                this.previousBitmap.setPixels(dest, 0, this.frameWidth, 0, 0, this.frameWidth, this.frameHeight);
            }
        }
        // The returned bitmap is a separate pooled copy, so the caller can keep it while dest goes
        // on serving as the canvas.
        Bitmap bitmap = nextBitmap();
        bitmap.setPixels(dest, 0, this.frameWidth, 0, 0, this.frameWidth, this.frameHeight);
        return bitmap;
    }
}
