/*
 * Tagged string with a shared DEFAULT instance built from "default". Equality and hashing ignore
 * the wrapped text, so two DefaultLabel objects are equal and hash alike whatever selection each
 * was given.
 */
package unnamed;

public final class DefaultLabel extends TaggedString {

    public static final DefaultLabel DEFAULT;

    static {
        DefaultLabel defaultDefaultLabel = new DefaultLabel("default");
        DEFAULT = defaultDefaultLabel;
    }

    public DefaultLabel(String selection) {
        super(selection);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLabel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1207598571;
    }

    public String toString() {
        return "Default";
    }
}
