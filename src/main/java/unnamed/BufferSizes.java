/*
 * Supplies one fixed buffer size, 512, through a static getter.
 */
package unnamed;

public abstract class BufferSizes {
    public static int getBufferSize() {
        return 512;
    }
}
