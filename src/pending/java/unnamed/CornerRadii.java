/*
 * Carries one fixed radius of 10.0; equality depends only on the other object being a CornerRadii,
 * and hashing and text use that same constant.
 */
package unnamed;

public final class CornerRadii {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CornerRadii) && DpValues.areEqual(10.0f, 10.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(10.0f);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Radii(sm=", DpValues.asString(10.0f), ")");
    }
}
