/*
 * Single-method contract: execute runs some work and returns an untyped result.
 */
package unnamed;

public interface Executable {
    Object execute();
}
