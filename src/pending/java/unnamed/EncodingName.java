/*
 * Value type wrapping a non-null encoding name; equality and hash depend on that name alone.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        // Rejecting null here lets equals and hashCode dereference name without checks.
        if (str == null) {
            NullChecks.throwNullPointer("name is null");
            throw null;
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String str = ((EncodingName) obj).name;
        return this.name.equals(str);
    }

    @Override
    public final int hashCode() {
        // XORs the name's hash with 1000003, so equal names always give equal hashes.
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Encoding{name=\"");
        return StringBuilders2.appendTwo(this.name, "\"}", builder);
    }
}
