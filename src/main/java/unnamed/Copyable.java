/*
 * Contract for objects that hand back a copy of themselves through copy().
 */
package unnamed;

public interface Copyable {
    Object copy();
}
