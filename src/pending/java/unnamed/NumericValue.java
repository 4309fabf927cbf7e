/*
 * Adds a double reading, getValue, to TimedAttributed.
 */
package unnamed;

public interface NumericValue extends TimedAttributed {
    double getValue();
}
