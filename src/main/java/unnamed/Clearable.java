/*
 * Declares a single no-argument clear method for implementers to provide.
 */
package unnamed;

public interface Clearable {
    void clear();
}
