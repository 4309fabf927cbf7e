/*
 * An immutable CharSequence holding a String. wrap reuses an existing instance and copies other
 * sequences through String.valueOf, and each CharSequence method delegates to value.
 */
package unnamed;

/**
 *
 *  Wraps a CharSequence as an immutable string value.
 */
public final class WrappedString implements CharSequence {
    public final String value;
    static {
        wrap("");
    }

    public WrappedString(String value) {
        this.value = value;
    }
    public static final WrappedString wrap(CharSequence charSequence) {
        // A null input gives a null result, so callers must handle null.
        if (charSequence==null) {return null;}
        else {
            // An existing WrappedString is returned as is, with no copy.
            if (charSequence instanceof WrappedString) {return (WrappedString) charSequence;}
            else {return new WrappedString(String.valueOf(charSequence));}
        }
    }
    @Override
    public final char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other) {return true;}
        if (other==null) {return false;}
        final String otherString;
        // Only another WrappedString can be equal. A plain String with the same text is compared
        // against null and yields false.
        if (other instanceof WrappedString) {otherString = ((WrappedString) other).value;}
        else {otherString = null;}
        return value.equals(otherString);
    }
    @Override
    public final int hashCode() {
        return value.hashCode();
    }
    @Override
    public final int length() {
        return value.length();
    }
    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return value.subSequence(startIndex, endIndex);
    }
    @Override
    public final String toString() {
        return value;
    }
}
