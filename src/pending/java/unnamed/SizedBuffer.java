/*
 * A SizedBufferBase of the given size, adding nothing of its own.
 */
package unnamed;

public final class SizedBuffer extends SizedBufferBase {
    public SizedBuffer(int size) {
        super(size);
    }
}
