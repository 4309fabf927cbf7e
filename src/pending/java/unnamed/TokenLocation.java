/*
 * Holds a serializable pair of start and end indexes with value equality. The three-argument
 * constructor serves the serializer: seenFields is a bitmask in which both low bits, one per
 * field, must be set.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TokenLocation {
    public static final TokenLocationCompanion Companion = new TokenLocationCompanion();
    public final int endIndex;
    public final int startIndex;

    public TokenLocation(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public TokenLocation(int seenFields, int startIndex, int endIndex) {
        // Example: seenFields 1 gives 1 & 3 = 1, which is not 3, so the missing-field exception is
        // thrown before either field is assigned.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, TokenLocationSerializer.INSTANCE.getDescriptor());
        }
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenLocation)) {
            return false;
        }
        TokenLocation tokenLocation = (TokenLocation) obj;
        if (this.startIndex != tokenLocation.startIndex) {
            return false;
        }
        return this.endIndex == tokenLocation.endIndex;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * startIndex + endIndex, which agrees with equals; for example, (2, 5)
        // hashes to 67.
        return Integer.hashCode(this.endIndex) + (Integer.hashCode(this.startIndex) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.formatPair("TokenLocation(startIndex=", this.startIndex, this.endIndex, ", endIndex=", ")");
    }
}
