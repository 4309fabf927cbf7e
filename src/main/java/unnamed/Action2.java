/*
 * Callback contract with a single method, invoke, that takes no arguments and returns nothing.
 */
package unnamed;

public interface Action2 {
    void invoke();
}
