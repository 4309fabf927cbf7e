/*
 * Field type named "string" with a shared TEXT instance. Any two TextType objects compare equal,
 * share one constant hash code and print as Text.
 */
package unnamed;

public final class TextType extends FieldType3 {
    public static final TextType TEXT = new TextType("string");

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -143802998;
    }

    @Override
    public final String toString() {
        return "Text";
    }

    public TextType(String name) {
        super(name);
    }
}
