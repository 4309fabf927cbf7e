/*
 * Immutable key/value attribute with equality, hashing and toString all based on both strings.
 */
package unnamed;

public final class CustomAttribute extends AttributeBase {

    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            equal = true;
        } else if (other instanceof AttributeBase) {
            CustomAttribute attribute = (CustomAttribute) (AttributeBase) other;
            equal = key.equals(attribute.key) && value.equals(attribute.value);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the 1000003 multiply-and-xor pattern so equal pairs hash equally;
        // for example, a key hash of 0 gives (0 ^ 1000003) * 1000003, which overflows to
        // -721379959, and that is then xored with the value hash.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomAttribute{key=" + this.key + ", value=" + this.value + "}";
    }
}
