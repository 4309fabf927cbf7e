/*
 * Key made of four 64-bit words compared as Kotlin unsigned longs. Equality requires the exact
 * same class and all four words equal, and the hash folds the words in order so that equal keys
 * hash equally.
 */
package unnamed;

import kotlin.ULong;

public final class   UnsignedQuadKey {
    public final long   word0;
    public final long   word1;
    public final long   word2;
    public final long   word3;

    public   UnsignedQuadKey(long   a, long   b,  long   c, long   d) {
        this.word0 = a;
        this.word1 = b;
        this.word2 = c;
        this.word3 = d;
    }

    @Override
    public final boolean   equals(Object   other) {
        if (this == other) {
            return true;
        }
        if (other != null && UnsignedQuadKey.class == other.getClass()) {
            final var   otherKey = (UnsignedQuadKey) other;
            int   marker = ColorConstants.code;
            // The words are compared in order, and the first mismatch returns false at once.
            if (!ULong.equals_impl0(word0, otherKey.word0)) {
                return false;
            }
            if (!ULong.equals_impl0(word1, otherKey.word1)) {
                return false;
            }
            if (!ULong.equals_impl0(word2, otherKey.word2)) {
                return false;
            }
            if (!ULong.equals_impl0(word3, otherKey.word3)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int   hashCode() {
        int   marker = ColorConstants.code;
        // Starts from word0's hash times 31, then combines word1 and then word2 through
        // hashCombineULong with factor 31; word3's hash is added last without another multiply.
        int   combined = ModelUtils2.hashCombineULong(ModelUtils2.hashCombineULong(ULong.hashCode_impl(word0) * 31, word1, 31), word2, 31);
        return ULong.hashCode_impl(word3) + combined;
    }
}
