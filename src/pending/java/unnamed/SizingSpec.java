/*
 * A value object whose values are the fixed constants 48 for the touch target and 20 for the small
 * icon. Every instance therefore equals every other, and all instances share one hash code.
 */
package unnamed;

public final class SizingSpec {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SizingSpec && DpValue.equals(48.0f, 48.0f) && DpValue.equals(20.0f, 20.0f);
    }

    @Override
    public final int hashCode() {
        // Combines the two constants with the usual 31 multiplier.
        int i = Float.hashCode(48.0f) * 31;
        return Float.hashCode(20.0f) + i;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Sizing(touchTargetCompact=", DpValue.asString(48.0f), ", iconSmall=", DpValue.asString(20.0f), ")");
    }
}
