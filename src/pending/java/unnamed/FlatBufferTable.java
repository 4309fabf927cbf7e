package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
    public ByteBuffer bb;
    public int bb_pos;

    // Returns the field's entry from the vtable, or 0 when the vtable has no such entry.
    public final int __offset(final int fieldOffset) {
        final int bb_pos = this.bb_pos;
        // The table's first int is a signed distance back to its vtable.
        final int vtable = bb_pos - this.bb.getInt(bb_pos);
        // The vtable's first short is its byte size.
        if (fieldOffset < this.bb.getShort(vtable)) {
            return this.bb.getShort(vtable + fieldOffset);
        }
        return 0;
    }

    static {
        new ThreadLocalFactory(3);
        new ThreadLocalFactory(4);
        new ThreadLocal<>();
    }
}
