/*
 * Supplies one float value on demand through a single abstract method.
 */
package unnamed;

public interface FloatProvider {
    float value();
}
