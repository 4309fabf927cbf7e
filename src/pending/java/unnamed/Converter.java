/*
 * Single-method interface that maps a GeoBuilder to a result of any type.
 */
package unnamed;

public interface Converter {
   Object convert(GeoBuilder value);
}
