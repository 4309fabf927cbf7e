/*
 * Declares a callback with one method that returns a float each time it is called.
 */
package unnamed;

public interface FloatSupplier {
   float invoke();
}
