/*
 * Converter whose provide ignores the GeoBuilder argument and returns the object given at
 * construction.
 */
package unnamed;

public final class ConstantProvider implements Converter {
    public final Object value;
    public final int variant;

    public ConstantProvider(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object provide(GeoBuilder builder) {
        // every variant yields the stored value unchanged
        return this.value;
    }
}
