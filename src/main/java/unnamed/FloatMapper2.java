/*
 * Declares a one-method contract that maps one float value to another float.
 */
package unnamed;

public interface FloatMapper2 {
    float apply(float value);
}
