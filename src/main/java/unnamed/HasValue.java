/*
 * Contract for objects that expose one int through getValue.
 */
package unnamed;

public interface HasValue {
    int getValue();
}
