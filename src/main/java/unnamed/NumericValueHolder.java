/*
 * Pairs a fixed float value with two mutable, nullable extras: timeoutMillis and a BoundingBox
 * source.
 */
package unnamed;

public final class NumericValueHolder {
    public final float value;
    public Long timeoutMillis;
    public BoundingBox source;

    public NumericValueHolder(float value) {
        this.value = value;
    }

}
