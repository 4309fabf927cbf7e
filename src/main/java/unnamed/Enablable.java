/*
 * Interface for objects that can report whether they are currently enabled.
 */
package unnamed;

public interface Enablable {
    boolean isEnabled();
}
