/*
 * Lets a caller ask whether an implementing object is currently enabled.
 */
package unnamed;

public interface Enableable {
    boolean isEnabled();
}
