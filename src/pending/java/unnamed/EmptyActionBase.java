/*
 * Implements ActionBase and adds no members of its own, so it relies only on what the interface
 * provides.
 */
package unnamed;

public final class EmptyActionBase implements ActionBase {
}
