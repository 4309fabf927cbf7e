/*
 * Holds a ByteBuffer as a UiHelpers subtype, keeping the given buffer object itself rather than a
 * copy.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontBuffer extends UiHelpers {
    public final ByteBuffer buffer;

    public FontBuffer(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
