/*
 * Declares one initialization hook that takes no arguments and returns nothing.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
