/*
 * Holds one tag value as a CharSequence in one of several encodings, kept in the segments slot
 * whose index is that encoding's ordinal. parse goes through a shared bounded cache, keyed by the
 * input and its range. Reads through charAt run each character of a non-zero encoding through
 * decodeChar, so a stored '~' reads as '='. Equality checks the stored hash and length first, then
 * compares characters, mapping both sides when their encodings differ.
 */
package unnamed;

import com.datadog.trace.core.propagation.ptags.TagElement$Encoding;

public final class EncodedTagValue extends AbstractCharSequence {
    /**
     * One cache shared by every parse call.
     */
    public static final BoundedQueue cache = new BoundedQueue(128, 7);
    public final CharSequence[] segments;
    public final int encodingIndex;
    public final int hash;

    static {
        TagElement$Encoding encoding = TagElement$Encoding.DATADOG;
    }

    public EncodedTagValue(TagElement$Encoding encoding, int i, CharSequence charSequence, int i2, int i3) {
        // The array holds a slot for each encoding, but the constructor fills only the slot for
        // the given one.
        this.segments = new CharSequence[TagElement$Encoding.n];
        this.encodingIndex = encoding.ordinal();
        this.hash = i;
        CharSequence[] charSequenceArr = this.segments;
        int i4 = this.encodingIndex;
        // The range is copied only when it is not the whole input; for example (s, 0, s.length())
        // stores s itself.
        if (i2 != 0 || i3 != charSequence.length()) {
            charSequence = new StringBuilder(i3 - i2).append(charSequence, i2, i3).toString();
        }
        charSequenceArr[i4] = charSequence;
    }

    /**
     * ',', ';' and '~' become '_', and '=' becomes '~', so decodeChar can restore '=' but not the
     * three replaced characters.
     */
    public static char encodeChar(char c) {
        if (c != ',' && c != ';' && c != '~') {
            if (c == '=') {
                return '~';
            }
            return c;
        }
        return '_';
    }

    public static char decodeChar(char c) {
        return c == '~' ? '=' : c;
    }

    public static EncodedTagValue parse(CharSequence charSequence) {
        TagElement$Encoding encoding = TagElement$Encoding.DATADOG;
        int start = charSequence == null ? -1 : 0;
        int end = charSequence == null ? -1 : charSequence.length();
        // A null input gives null, and an empty one also gives null because end must be above
        // zero.
        if (charSequence != null && start >= 0 && end > 0 && charSequence.length() >= end) {
            return (EncodedTagValue) cache.getOrCreate(charSequence, start, end, new EncodingFunction(4), new EncodingFunction(5), new EncodingFunction(6));
        }
        return null;
    }

    @Override
    public final char charAt(int i) {
        int i2 = this.encodingIndex;
        CharSequence[] charSequenceArr = this.segments;
        return i2 == 0 ? charSequenceArr[i2].charAt(i) : decodeChar(charSequenceArr[i2].charAt(i));
    }

    @Override
    public final boolean equals(Object obj) {
        EncodedTagValue encodedTagValue;
        if (this == obj) {
            return true;
        }
        if (obj != null && EncodedTagValue.class == obj.getClass()) {
            encodedTagValue = (EncodedTagValue) obj;
        } else {
            return false;
        }
        int i = encodedTagValue.encodingIndex;
        // hash is the value passed to the constructor, not one computed from the characters, so it
        // only rules out matches.
        if (this.hash != encodedTagValue.hash) {
            return false;
        }
        CharSequence charSequence = this.segments[this.encodingIndex];
        CharSequence charSequence2 = encodedTagValue.segments[i];
        int length = charSequence.length();
        if (length != charSequence2.length()) {
            return false;
        }
        int i2 = this.encodingIndex;
        // With the same encoding the stored characters can be compared directly.
        if (i2 == i) {
            for (int i3 = 0; i3 < length; i3++) {
                if (charSequence.charAt(i3) != charSequence2.charAt(i3)) {
                    return false;
                }
            }
            return true;
        }
        // With different encodings, each side's characters go through the EncodingFunction chosen
        // for its own encoding before being compared.
        EncodingFunction c = i2 == 0 ? new EncodingFunction(7) : new EncodingFunction(8);
        EncodingFunction c2 = i == 0 ? new EncodingFunction(7) : new EncodingFunction(8);
        for (int i4 = 0; i4 < length; i4++) {
            if (c.mapChar(charSequence.charAt(i4)) != c2.mapChar(charSequence2.charAt(i4))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int length() {
        return this.segments[this.encodingIndex].length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.segments[this.encodingIndex].subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.segments[this.encodingIndex].toString();
    }
}
