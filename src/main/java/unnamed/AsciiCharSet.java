/*
 * Represents a character set as a bit set over the 128 ASCII codes plus one flag that admits or
 * rejects every code above 127. matches tests a whole string against both parts, negate builds the
 * complement of both, and toString lists the ASCII members in code order, escaping control
 * characters and space.
 */
package unnamed;

import java.util.BitSet;

public final class AsciiCharSet {
    public final BitSet allowedChars;
    public final boolean allowsNonAscii;

    public AsciiCharSet(BitSet charData, boolean nonAscii) {
        this.allowedChars = charData;
        this.allowsNonAscii = nonAscii;
    }

    /**
     * Returns true for an empty token. Example: with bits 'a' to 'z' set and the flag false, "abc"
     * matches, but "aé" fails at 'é' because it is above 127.
     */
    public final boolean matches(String token) {
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            if (c < 128) {
                if (allowedChars.get(c) == false) {
                    return false;
                }
            } else if (allowsNonAscii == false) {
                return false;
            }
        }
        return true;
    }

    public final AsciiCharSet negate() {
        // The clone leaves this set's bits unchanged. Flipping only bits 0 to 127 and inverting
        // the flag covers both halves of the complement.
        BitSet flipped = (BitSet) allowedChars.clone();
        flipped.flip(0, 128);
        return new AsciiCharSet(flipped, !allowsNonAscii);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("[");
        for (int i = 0; i < 128; i++) {
            if (!allowedChars.get(i)) continue;
            char c = (char) i;
            String escape;
            switch (i) {
                case 9:
                    escape = "\\t";
                    break;
                case 10:
                    escape = "\\n";
                    break;
                case 13:
                    escape = "\\r";
                    break;
                case 32:
                    escape = "<space>";
                    break;
                default:
                    // Other control codes below 32, and code 127, are built by the helper from the
                    // code number and the strings "(" and ")".
                    if (i < 32 || i == 127) escape = CodeHelpers.concatWithInt(i, "(", ")");
                    else escape = null;
                    break;
            }

            sb.append(' ');
            if (escape == null) sb.append(c);
            else sb.append(escape);
        }

        sb.append(" ]");
        return sb.toString();
    }
}
