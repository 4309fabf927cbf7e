/*
 * Stores integer keys mapped to strings in compact form: keys and value indexes occupy two
 * ByteBuffers at a fixed width per slot, and each value slot indexes into a shared string array.
 * keyAt and valueAt read slot i at byte offset i times width, using a short for width 2 and an int
 * for any other width. readState and writeState move the widths, the inherited entries set, the
 * string array and the interleaved slots in the same order, so a change to either one must be
 * matched in the other.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.TreeSet;

public final class PackedStringTable extends KeyValueTable {
    public ByteBuffer keyBuffer;
    public int keyWidth;
    public ByteBuffer valueBuffer;
    public int valueWidth;
    public String[] stringTable;

    @Override
    public final int keyAt(int i) {
        ByteBuffer byteBuffer = this.keyBuffer;
        int i2 = this.keyWidth;
        // Example: with width 2, slot 3 starts at byte 6; getShort sign-extends, so a stored value
        // above 32767 reads back negative.
        int i3 = i * i2;
        return i2 == 2 ? byteBuffer.getShort(i3) : byteBuffer.getInt(i3);
    }

    @Override
    public final String valueAt(int i) {
        int i2;
        ByteBuffer byteBuffer = this.valueBuffer;
        int i3 = this.valueWidth;
        int i4 = i * i3;
        if (i3 == 2) {
            i2 = byteBuffer.getShort(i4);
        } else {
            i2 = byteBuffer.getInt(i4);
        }
        // The decoded slot value is used directly as an index and must lie within stringTable.
        return this.stringTable[i2];
    }

    @Override
    public final void readState(ObjectInput objectInput) throws IOException {
        this.keyWidth = objectInput.readInt();
        this.valueWidth = objectInput.readInt();
        int i = objectInput.readInt();
        // entries must be a TreeSet here; it is cleared first so earlier entries do not survive
        // the read.
        TreeSet entries = (TreeSet) this.entries;
        entries.clear();
        for (int i2 = 0; i2 < i; i2++) {
            entries.add(Integer.valueOf(objectInput.readInt()));
        }
        int i3 = objectInput.readInt();
        String[] strArr = this.stringTable;
        // An existing array at least i3 long is kept, so any slots past i3 keep the strings they
        // held before.
        if (strArr == null || strArr.length < i3) {
            this.stringTable = new String[i3];
        }
        for (int i4 = 0; i4 < i3; i4++) {
            this.stringTable[i4] = objectInput.readUTF();
        }
        this.size = objectInput.readInt();
        ByteBuffer byteBuffer = this.keyBuffer;
        // Buffers are reallocated only when their capacity is too small, for example 10 slots at
        // width 4 need 40 bytes.
        if (byteBuffer == null || byteBuffer.capacity() < this.size * this.keyWidth) {
            this.keyBuffer = ByteBuffer.allocate(this.size * this.keyWidth);
        }
        ByteBuffer byteBuffer2 = this.valueBuffer;
        if (byteBuffer2 == null || byteBuffer2.capacity() < this.size * this.valueWidth) {
            this.valueBuffer = ByteBuffer.allocate(this.size * this.valueWidth);
        }
        // For each index a key is read and then a value, matching the interleaved order that
        // writeState produces.
        for (int i5 = 0; i5 < this.size; i5++) {
            int i6 = this.keyWidth;
            ByteBuffer byteBuffer3 = this.keyBuffer;
            int i7 = i5 * i6;
            if (i6 == 2) {
                byteBuffer3.putShort(i7, objectInput.readShort());
            } else {
                byteBuffer3.putInt(i7, objectInput.readInt());
            }
            int i8 = this.valueWidth;
            ByteBuffer byteBuffer4 = this.valueBuffer;
            int i9 = i5 * i8;
            if (i8 == 2) {
                byteBuffer4.putShort(i9, objectInput.readShort());
            } else {
                byteBuffer4.putInt(i9, objectInput.readInt());
            }
        }
    }

    @Override
    public final void writeState(ObjectOutput objectOutput) throws IOException {
        // The write order is both widths, the entry count and the entries in ascending TreeSet
        // order, the string count and strings, then size and the key and value slots per index.
        objectOutput.writeInt(this.keyWidth);
        objectOutput.writeInt(this.valueWidth);
        TreeSet entries = (TreeSet) this.entries;
        objectOutput.writeInt(entries.size());
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            objectOutput.writeInt(((Number) it.next()).intValue());
        }
        // The full array length is written, and stringTable must be non-null here.
        objectOutput.writeInt(this.stringTable.length);
        String[] strArr = this.stringTable;
        int length = strArr.length;
        int i2 = 0;
        while (i2 < length) {
            objectOutput.writeUTF(strArr[i2]);
            i2++;
        }
        objectOutput.writeInt(this.size);
        for (int i3 = 0; i3 < this.size; i3++) {
            int i4 = this.keyWidth;
            ByteBuffer byteBuffer = this.keyBuffer;
            int i5 = i3 * i4;
            if (i4 == 2) {
                // writeShort keeps only the low 16 bits, matching the readShort used by readState
                // for width 2.
                objectOutput.writeShort(byteBuffer.getShort(i5));
            } else {
                objectOutput.writeInt(byteBuffer.getInt(i5));
            }
            int i6 = this.valueWidth;
            ByteBuffer byteBuffer2 = this.valueBuffer;
            int i7 = i3 * i6;
            if (i6 == 2) {
                objectOutput.writeShort(byteBuffer2.getShort(i7));
            } else {
                objectOutput.writeInt(byteBuffer2.getInt(i7));
            }
        }
    }
}
