/*
 * Single-method contract returning a byte array built from a source array and two ints.
 */
package unnamed;

public interface ByteCopier {
    byte[] copyFrom(final byte[] p0, final int p1, final int p2);
}
