/*
 * Holds a pair of start and end indexes with value equality, a hash that combines both, a readable
 * string form, and a constructor that takes a presence mask and fails unless both fields are
 * marked present.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TokenLocationEntity {
    public final int endIndex;
    public final int startIndex;
    public static final TokenLocationEntityCompanion Companion = new TokenLocationEntityCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenLocationEntity)) {
            return false;
        } else {
            TokenLocationEntity that = (TokenLocationEntity) other;
            if (startIndex != that.startIndex) {
                return false;
            } else {
                return endIndex == that.endIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so startIndex 2 and endIndex 5 hash to 2 * 31
        // + 5 = 67.
        int startHash = Integer.hashCode(startIndex);
        return startHash * 31 + Integer.hashCode(endIndex);
    }

    @Override
    public final String toString() {
        int start = startIndex;
        int end = endIndex;
        return "TokenLocationEntity(startIndex=" + start + ", endIndex=" + end + ")";
    }

    public TokenLocationEntity(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    // Deserialization constructor; seen is the bit mask of the fields that were present.
    public TokenLocationEntity(int seen, int startIndex, int endIndex) {
        // Both low bits of seen must be set; seen 1 gives 1 & 3 = 1, which is not 3, so the
        // missing-field exception is thrown before either field is assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TokenLocationEntitySerializer.INSTANCE.getDescriptor());
        }

        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
