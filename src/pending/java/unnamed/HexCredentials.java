/*
 * Read-only view of a token, code, flags, metadata and expiry, with defaults that test flag bit 0
 * and check the token and code format.
 */
package unnamed;

public interface HexCredentials {
    String getCode();

    ArrayTraceState getMetadata();

    String getToken();

    HexByte getFlags();

    boolean isExpired();

    default boolean hasFlagSet() {
        return (getFlags().value & 0x1) != 0;
    }

    default boolean isValid() {
        String token = getToken();
        // Token must be exactly 32 characters, not all zeros, and every character must pass
        // HexCodec.HEX_DIGIT_MASK; the code follows the same rules at 16 characters.
        if (token == null || token.length() != 32 || "00000000000000000000000000000000".contentEquals(token)) {
            return false;
        }
        for (int i = 0; i < token.length(); i++) {
            if (!HexCodec.HEX_DIGIT_MASK[token.charAt(i)]) {
                return false;
            }
        }
        String code = getCode();
        if (code == null || code.length() != 16 || "0000000000000000".contentEquals(code)) {
            return false;
        }
        for (int i = 0; i < code.length(); i++) {
            if (!HexCodec.HEX_DIGIT_MASK[code.charAt(i)]) {
                return false;
            }
        }
        return true;
    }
}
