/*
 * Holds two ints packed into one long, with equality and hashing on the packed bits and a "(x, y)"
 * string form.
 */
package unnamed;

public final class PackedIntPair2 {
    public final long packed;

    public PackedIntPair2(long packed2) {
        this.packed = packed2;
    }

    // High 32 bits hold x, low 32 bits hold y.
    public static long pack(int x, int y) {
        // Masking y keeps a negative y from sign-extending over x; for example, pack(1, -1) gives
        // 0x00000001FFFFFFFF.
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }

    public boolean equals(Object other) {
        return (other instanceof PackedIntPair2) && ((PackedIntPair2) other).packed == this.packed;
    }

    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("(");
        long j = this.packed;
        // The arithmetic shift keeps x's sign, and the low-word cast restores y's sign.
        return ConcatFormatter.appendIntChar(sb.append((int) (j >> 32)).append(", "), (int) (j & 4294967295L), ')');
    }
}
