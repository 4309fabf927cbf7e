/*
 * Serializable value pair of start and end indices with value-based equality. The two-argument
 * constructor builds it directly, and deserialization goes through the three-argument one.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TokenLocationResponse {
    public final int startIndex;
    public final int endIndex;
    public static final TokenLocationResponseCompanion Companion = new TokenLocationResponseCompanion();

    public TokenLocationResponse(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TokenLocationResponse) && this.startIndex == ((TokenLocationResponse) obj).startIndex && this.endIndex == ((TokenLocationResponse) obj).endIndex;
        }
        return true;
    }

    public final int hashCode() {
        // Example: startIndex 2 and endIndex 5 give 2*31+5 = 67, since Integer.hashCode returns
        // the int itself.
        return Integer.hashCode(this.endIndex) + (Integer.hashCode(this.startIndex) * 31);
    }

    public final String toString() {
        return "TokenLocationResponse(startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ")";
    }

    // Deserialization constructor; the bitmask tells which fields were present
    public TokenLocationResponse(int seen1, int startIndex, int endIndex) {
        // Mask 3 needs bits 0 and 1, one per field in declaration order. A seen1 of 1 means only
        // startIndex arrived; 1&3 is 1, so the missing-field exception is thrown.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, TokenLocationResponseSerializer.INSTANCE.getDescriptor());
        }
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
