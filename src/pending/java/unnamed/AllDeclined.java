/*
 * A stateless singleton variant of ComposeComponents3; any two instances are equal and share one
 * fixed hash code and name.
 */
package unnamed;

public final class AllDeclined extends ComposeComponents3 {
    public static final AllDeclined INSTANCE = new AllDeclined();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AllDeclined);
    }

    @Override
    public final int hashCode() {
        return 738747167;
    }

    @Override
    public final String toString() {
        return "AllDeclined";
    }
}
