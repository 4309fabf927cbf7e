/*
 * Reads one entry of a packed binary table held in a ByteBuffer, laid out with a vtable of field
 * offsets and length-prefixed vectors. getReader finds entry number offset inside a vector of the
 * root table and points a per-thread reader at it. codepointAt, getFormat and toString then look
 * up fields of that entry through that reader.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    public volatile int cachedHash = 0;
    public final CameraHolder table;
    public final int offset;
    /**
     * One reader per thread is shared by every instance, and each getReader call repositions it,
     * so use it before calling getReader again on the same thread for another entry.
     */
    public static final ThreadLocal localBuffers = new ThreadLocal();

    public CodepointTable(CameraHolder cameraHolder, int i) {
        this.table = cameraHolder;
        this.offset = i;
    }

    public final int codepointAt(int i) {
        CompatViewTagger tagger = this.getReader();
        // A zero offset means the field is absent and 0 is returned. Otherwise the vector starts
        // at its stored relative offset plus 4, skipping the length word. Element i sits i*4 bytes
        // further on; for example, i = 2 reads the int 8 bytes past the first element.
        int shortAt = tagger.getShortAt(16);
        if (shortAt != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) tagger.data;
            int i2 = shortAt + tagger.tagKey;
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(i2) + i2 + 4));
        }
        return 0;

    }

    public final short getFormat() {
        CompatViewTagger tagger = this.getReader();
        // The format is a short stored directly in the entry, not in a vector; 0 when absent.
        int shortAt = tagger.getShortAt(10);
        if (shortAt != 0) {
            return ((ByteBuffer) tagger.data).getShort(shortAt + tagger.tagKey);
        }
        return 0;

    }

    public final ViewAnchor getReader() {
        ThreadLocal threadLocal = localBuffers;
        ViewAnchor bufferWrapper = (ViewAnchor) threadLocal.get();
        if (bufferWrapper == null) {
            bufferWrapper = new ViewAnchor();
            threadLocal.set(bufferWrapper);
        }
        CompatViewTagger tagger = (RootTable) this.table.viewHost;
        int shortAt = tagger.getShortAt(6);
        if (shortAt != 0) {
            int i = shortAt + tagger.tagKey;
            int vectorStart = ((ByteBuffer) tagger.data).getInt(i) + i + 4;
            int elementOffset = this.offset * 4 + vectorStart;
            // Vector elements hold offsets relative to their own position, so adding elementOffset
            // gives the entry's absolute position; its vtable lies the stored int's distance
            // before it, and the vtable's first short is its size.
            int tablePosition = ((ByteBuffer) tagger.data).getInt(elementOffset) + elementOffset;
            ByteBuffer data = (ByteBuffer) tagger.data;
            bufferWrapper.data = data;
            if (data != null) {
                bufferWrapper.tagKey = tablePosition;
                int vtableStart = bufferWrapper.vtableStart = tablePosition - data.getInt(tablePosition);
                bufferWrapper.vtableSize = ((ByteBuffer) bufferWrapper.data).getShort(vtableStart);
                return bufferWrapper;
            }
            bufferWrapper.tagKey = 0;
            bufferWrapper.vtableStart = 0;
            bufferWrapper.vtableSize = 0;
        }
        return bufferWrapper;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        CompatViewTagger tagger = this.getReader();
        int shortAt = tagger.getShortAt(4);
        sb.append(Integer.toHexString(shortAt != 0 ? ((ByteBuffer) tagger.data).getInt(shortAt + tagger.tagKey) : 0));
        sb.append(", codepoints:");
        CompatViewTagger tagger2 = this.getReader();
        int shortAt1 = tagger2.getShortAt(16);
        // The length word sits at the vector start, before the first element, which is why
        // codepointAt adds 4 and this read does not.
        int length = shortAt1 != 0 ? ((ByteBuffer) tagger2.data).getInt(((ByteBuffer) tagger2.data).getInt(tagger2.tagKey + shortAt1) + shortAt1 + tagger2.tagKey) : 0;
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(this.codepointAt(i)));
            sb.append(" ");
        }

        return sb.toString();
    }
}
